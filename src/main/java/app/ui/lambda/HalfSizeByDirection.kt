/*
 * Maps a size and a layout direction to an integer through one shared two-argument function.
 */
package app.ui.lambda

import app.ui.compose.LayoutDirection
import kotlin.jvm.internal.Lambda

class HalfSizeByDirection(arity: Int) : Lambda<Int>(arity), Function2<Number, LayoutDirection, Int> {
    override fun invoke(size: Number, direction: LayoutDirection): Int {
        // 0 for left-to-right, the full size otherwise
        val multiplier = 1 + (if (direction != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)
        // The multiplier is 2 for any direction but Ltr and 0 for Ltr; size 7 right-to-left gives
        // 7/2f = 3.5, and times 2 that rounds to 7.
        return Math.round(multiplier * (size.toInt() / 2f))
    }

    companion object {
        @JvmField
        val HALF_SIZE_MAPPER = HalfSizeByDirection(2)
    }
}
