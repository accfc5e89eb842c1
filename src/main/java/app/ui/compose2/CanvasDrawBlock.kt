/*
 * Acts as one of two callbacks chosen by kind: kind 0 draws into a DrawScope using the color held
 * in owner.dominantColor, and any other kind passes a Coil image painter state to
 * owner.updatePalette. Both return Unit, and an argument of the wrong type for the kind throws
 * ClassCastException.
 */
package app.ui.compose2

import coil.compose.AsyncImagePainter.State as CardEvent
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.DrawScopeDefaults
import graphics.ColorValue
import app.flow3.ViewStateHolder

class CanvasDrawBlock(val owner: ViewStateHolder, val kind: Int) : Function1<Any, Any> {

    override operator fun invoke(arg0: Any): Any {
        return when (kind) {
            0 -> {
                val scope = arg0 as DrawScope
                val base = owner
                val paletteColor = base.dominantColor.value as ColorValue
                DrawScopeDefaults.drawWithDefaults(scope, paletteColor.value, 0L, 0.15f, 118)
                Unit
            }
            else -> {
                val event = arg0 as CardEvent
                val base = owner
                base.updatePalette(event)
                Unit
            }
        }
    }
}
