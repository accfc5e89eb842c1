// Stand-in for Compose ui's DrawScope drawing calls (their parameters value classes, which Java can't pass) under the
// bucket name app/ui/input's ProgressDotsNode calls (drawing.DrawScopes), the values packed.
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import geometry.firstFloat
import geometry.secondFloat

object DrawScopes {
    /** drawRoundRect(color, topLeft, size, cornerRadius, alpha = [alpha]), the rest at their defaults; [mask]'s bit 5 leaves the alpha at 1. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, mask: Int) =
        scope.scope.drawRoundRect(
            Color(color.toULong()),
            Offset(firstFloat(topLeft), secondFloat(topLeft)),
            Size(firstFloat(size), secondFloat(size)),
            CornerRadius(firstFloat(cornerRadius), secondFloat(cornerRadius)),
            alpha = if (mask and 32 != 0) 1f else alpha,
        )
}
