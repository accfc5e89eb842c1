// Stand-in for Compose ui's DrawScope.drawRect with its $default bits (drawRect$default) under the name app/ui/compose2's
// CanvasDrawBlock calls (drawing.DrawScopeDefaults.drawWithDefaults): the rectangle's colour, top left (packed) and
// alpha; [mask]'s bit 1 leaves the top left at zero, bit 3 the alpha at 1; the size, style, colour filter and blend
// mode at their defaults (the size the rest of the scope's).
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import geometry.firstFloat
import geometry.secondFloat

object DrawScopeDefaults {
    fun drawWithDefaults(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope,
        color: ULong,
        topLeft: Long,
        alpha: Float,
        mask: Int,
    ) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(firstFloat(topLeft), secondFloat(topLeft))
        scope.drawRect(Color(color), offset, alpha = if (mask and 8 != 0) 1f else alpha)
    }
}
