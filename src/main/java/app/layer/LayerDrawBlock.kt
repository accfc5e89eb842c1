/*
 * Draw block that fills the whole draw area with transparent color and so leaves no visible mark
 * under the default blend mode.
 */
package app.layer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object LayerDrawBlock : (DrawScope) -> Unit {
    override fun invoke(receiver: DrawScope) {
        with(receiver) {
            drawRect(Color.Transparent)
        }
    }
}
