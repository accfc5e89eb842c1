package app.layer

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw block that draws nothing.
 */
object EmptyLayerBlock : (DrawScope) -> Unit {
    /**
     * Ignores the scope and returns at once, so it can stand wherever a draw block is required.
     */
    override fun invoke(receiver: DrawScope) = Unit
}
