/*
 * Serves drawing and focus callbacks from a CardStateHolder, with kind choosing the branch: 0 acts
 * on the draw scope, 1 passes the holder's alpha to the graphics layer, and others store a focus
 * state.
 */
package app.cards.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import l0.Z_2

class CardStateLambda(private val owner: CatalogFetchAction, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as ContentDrawScope
                val alpha = (owner as CardStateHolder).alpha()
                // The call runs only above the threshold: an alpha of 0.0005 skips it, while 0.01
                // runs it.
                if (alpha > 0.001f) {
                    (scope as C0.M).b()
                }
            }
            1 -> {
                val scope = p1 as GraphicsLayerScope
                (scope as Z_2).f((owner as CardStateHolder).alpha())
            }
            else -> {
                val state = p1 as j0.w_2
                (owner as CardStateHolder).focusState.value = state
            }
        }

    }
}
