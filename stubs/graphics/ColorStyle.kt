// Stand-in for Compose ui's Shadow (final, so Java can't take an alias of it) under the name the details page's
// DefaultButtonStyle makes it by: `new ColorStyle(color, blurRadius, defaults)`, with the defaults mask of a Kotlin
// call (bit 1 the offset, bit 2 the blur radius left at their defaults).
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** A shadow of [color]; [shadow] is Compose's. */
class ColorStyle(color: Long, blurRadius: Float, defaults: Int) {
    @JvmField
    val shadow: Shadow = Shadow(Color(color.toULong()), Offset.Zero, if (defaults and 4 != 0) 0f else blurRadius)
}
