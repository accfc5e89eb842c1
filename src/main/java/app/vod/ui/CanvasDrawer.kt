/*
 * A drawing and event callback whose index picks the job: 0 and 1 call n0.g_2.g with the holder's
 * current color, 2 draws a color gradient inside a scaled block, and any other index forwards an
 * image event to the holder.
 */
package app.vod.ui

import A.y_2
import app.flow3.ViewStateHolder
import l0.W_2
import l0.z_2

class CanvasDrawer(@JvmField val state: ViewStateHolder, @JvmField val index: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (index) {
            0 -> {
                val drawScope = input as n0.h_2
                n0.g_2.g(drawScope, (state.color.value as z_2).a_2, 0L, 0.1f, 118)
            }
            1 -> {
                val drawScope = input as n0.h_2
                // Same call as index 0; only the float argument differs, 0.2f instead of 0.1f.
                n0.g_2.g(drawScope, (state.color.value as z_2).a_2, 0L, 0.2f, 118)
            }
            2 -> {
                val drawScope = input as n0.h_2
                val pivot = drawScope.a0()
                val drawContext = drawScope.R()
                // Captured before the scale so the finally block hands it back to y_2.K even when
                // drawing throws.
                val previousSize = drawContext.e()
                drawContext.a().d()
                try {
                    // scaled gradient behind the content
                    drawContext.a.b(3.0f, 3.0f, pivot)
                    val startColor = z_2((state.color.value as z_2).a_2)
                    val endColor = z_2(z_2.g)
                    // The gradient runs from the holder's current color to z_2.g.
                    val gradient = x5.j_2.N(arrayOf(startColor, endColor))
                    n0.g_2.f(drawScope, W_2(gradient, 9205357640488583168L, Float.POSITIVE_INFINITY, 0), 0L, 0L, 0.75f, null, 0, 118)
                } finally {
                    y_2.K(drawContext, previousSize)
                }
            }
            else -> {
                // forwards the image state to the state holder
                val event = input as K3.i_2
                state.onState(event)
            }
        }
    }
}
