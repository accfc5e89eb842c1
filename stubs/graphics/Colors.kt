// Stand-in for Compose ui's Color helpers as Java reads them (a colour is its packed long): the default shadow
// colour (Color.Black, Shadow's default) and Color.copy(alpha).
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** Color.Black, packed. */
    @JvmField
    val BASE_COLOR: Long = Color.Black.value.toLong()

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
