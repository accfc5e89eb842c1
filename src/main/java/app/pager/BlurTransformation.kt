/*
 * Blurs a bitmap through blurBitmap inside withContext(U_2.c) and returns the input unchanged when
 * the blur yields null; equality, hashCode and cacheKey are all built from blurRadius and sigma.
 */
package app.pager

import Ca.U_2
import android.graphics.Bitmap
import app.image.Transformation
import kotlinx.coroutines.withContext

class BlurTransformation(
    val blurRadius: Int,
    val sigma: Float,
) : Transformation {

    /**
     * For example, radius 10 and sigma 2.5f give "BlurTransformation-10-2.5".
     */
    val cacheKey: String = "BlurTransformation-$blurRadius-$sigma"

    suspend fun transform(input: Bitmap): Bitmap {
        return withContext(U_2.c) {
            blurBitmap(input, sigma, blurRadius)
        } ?: input
    }

    override fun equals(other: Any?): Boolean {
        // Equality, hashCode and cacheKey all depend on blurRadius and sigma.
        return this === other || (other is BlurTransformation && blurRadius == other.blurRadius && sigma == other.sigma)
    }

    override fun hashCode(): Int {
        return 31 * blurRadius + sigma.hashCode()
    }
}
