// Stand-in for TV Material 3's ShapesKt under its minified name (R8 package s3): the shape scale's local, the
// stand-in's (d0_2 its Shapes).
package s3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.tv.material3.LocalShapes
import androidx.tv.material3.Shapes

object e0_2 {
    /** LocalShapes */
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = LocalShapes
}
