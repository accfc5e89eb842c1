// Stand-in for Compose ui's ContentDrawScope as app/ui/input's Java nodes read it (node.ContentDrawScope): the draw
// context as a field, toPx of a Dp (whose JVM name is mangled) and drawContent, handed on to the real scope.
package node

import androidx.compose.ui.unit.dp
import drawing.DrawContext
import drawing.DrawScope

class ContentDrawScope(private val content: androidx.compose.ui.graphics.drawscope.ContentDrawScope) : DrawScope(content) {
    @JvmField
    val drawContext = DrawContext(content.drawContext)

    /** Dp.toPx() of [dp] dp. */
    fun toPx(dp: Float): Float = with(content) { dp.dp.toPx() }

    fun drawContent() = content.drawContent()
}
