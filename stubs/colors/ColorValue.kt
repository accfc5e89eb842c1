// Stand-in for Compose's boxed Color (androidx.compose.ui.graphics.Color) under the name the decompiled code uses
// (colors.ColorValue): Java can't box the value class itself, so this holds its packed value; MutableColorState
// (stubs/app/content) stores it as Compose's Color.
package colors

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    /** The Compose colour this packed value stands for. */
    fun toColor(): Color = Color(value.toULong())

    companion object {
        /** Color.Unspecified's packed value. */
        @JvmField
        val UNSET: Long = Color.Unspecified.value.toLong()

        /** The same, as app/ui4's ScreenLambda reads it (app.graphics.Color.unspecified). */
        val unspecified: Long get() = UNSET

        /** color.copy(alpha = alpha), packed. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
