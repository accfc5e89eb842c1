// Stand-in for Compose ui-graphics' Color companion under the name the first commit reads (app.graphics.ColorValue):
// packed colours.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** Color.Unspecified, packed. */
    val unspecified: Long = Color.Unspecified.value.toLong()
}
