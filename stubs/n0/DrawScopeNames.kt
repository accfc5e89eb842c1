// Compose ui-graphics' DrawScope under its minified names (R8 package n0), as app/vod/ui's drawers read them:
// h_2 the DrawScope a drawBehind block draws in, e_2 the ContentDrawScope of a drawWithContent block, and g_2 the
// holder of DrawScope's lowered default-argument calls (g: drawRect of a colour, its packed value, and an alpha; f:
// drawRect of a brush and an alpha; the top left and size packed in Longs, each kept at its default where its
// bit of the mask is set).
package n0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias h_2 = DrawScope

typealias e_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

object g_2 {
    /** drawRect(color, topLeft, alpha = alpha): bit 1 of [mask] keeps the default top left (the origin). */
    @JvmStatic
    fun g(scope: DrawScope, color: ULong, topLeft: Long, alpha: Float, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        scope.drawRect(Color(color), origin, alpha = alpha)
    }

    /** drawRect(brush, topLeft, size, alpha, colorFilter = colorFilter) of the default style and blend mode. */
    @JvmStatic
    fun f(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(brush, origin, area, alpha, colorFilter = if (mask and 32 != 0) null else colorFilter)
    }
}
