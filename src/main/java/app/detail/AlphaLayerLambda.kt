/*
 * Supplies alpha-driven Compose callbacks, with caseIndex picking the behaviour. Index 3 draws a
 * dimming overlay, and index 4 registers a case-3 instance as the cached content draw. Every other
 * index applies alpha to a graphics layer. All branches read alpha.value when they run, not when
 * the object is built.
 */
package app.detail

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class AlphaLayerLambda(
    private val alpha: State<Float>,
    private val caseIndex: Int
) : (Any) -> Any {

    fun applyGraphicsLayer(graphicsLayer: GraphicsLayerScope) {
        when (caseIndex) {
            1 -> {
                val floatValue = alpha.value
                (graphicsLayer as l0.Z_2).t(floatValue)
            }
            else -> {
                val floatValue = alpha.value
                (graphicsLayer as l0.Z_2).f(floatValue)
            }
        }
    }

    override fun invoke(o: Any): Any {
        return when (caseIndex) {
            3 -> {
                val drawScope = o as ContentDrawScope
                drawScope.drawContent()
                // Dim strength is 40% of alpha, clamped to 0..1: alpha 0.5 gives 0.2, and alpha 3
                // gives 1.2, which is clamped to 1.
                drawScope.drawRect(
                    color = Color.Black,
                    alpha = (alpha.value * 0.4f).coerceIn(0.0f..1.0f)
                )
                Unit
            }
            4 -> {
                val drawWithCache = o as CacheDrawScope
                @Suppress("UNCHECKED_CAST")
                val onDraw = AlphaLayerLambda(alpha, 3) as ContentDrawScope.() -> Unit
                drawWithCache.onDrawWithContent(onDraw)
            }
            else -> {
                applyGraphicsLayer(o as GraphicsLayerScope)
                Unit
            }
        }
    }
}
