// Compose foundation's BorderModifierNodeElement (internal) as lowered Java makes it (app/home2's HomeContent inlines
// Modifier.border into `new BorderModifierNodeElement(width, brush, shape)`, whose Dp width hides the constructor from
// Java): the element Modifier.border(width, brush, shape) adds.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BorderJoins {
    /** BorderModifierNodeElement(width, brush, shape), the width in dp */
    @JvmStatic
    fun element(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(Dp(width), brush, shape)
}
