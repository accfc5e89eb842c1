/*
 * Acts as a two-argument callback over a shared StateHolder, chosen by kind. Kind 0 stores a
 * CompositionContext, or null, in holder.state. Kind 1 hands the UiControl a ContentLambda built
 * from that state, the text function and its measureKey. Any other kind attaches a StateNode and
 * brings the policy up to date.
 */
package app.epg.ui

import androidx.compose.runtime.CompositionContext
import app.epg.node.UiControl

class StateUpdater(
    @JvmField val holder: StateHolder,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val v = p2 as CompositionContext?
            holder.state.value = v
            Unit
        }

        1 -> {
            val scope = p1 as UiControl
            @Suppress("UNCHECKED_CAST")
            val text = p2 as Function2<Any?, Any?, Any?>
            val v = holder.state
            scope.invoke(ContentLambda(v, text, v.measureKey))
            Unit
        }

        else -> {
            val control = p1 as UiControl
            // The StateNode is created once per control and cached in holderState, so later calls
            // reuse it.
            val node = control.holderState ?: StateNode(control, holder.policy).also {
                control.holderState = it
            }
            holder.currentState = node
            holder.state.update()

            val current = holder.state
            // The node is replaced, applied and the root refreshed only when the policy differs,
            // passing the combined flag value 7.
            if (current.node != holder.policy) {
                current.node = holder.policy
                current.apply(false)
                UiControl.refresh(current.root, false, (4 or 2) or 1)
            }
            Unit
        }
    }
}
