/*
 * Focus target built from three helper nodes plus a j0.A_2 node, each registered through y0 in
 * init, and fans every focus-state change out to them. t returns early for a state equal to the
 * current one. Otherwise it launches FocusGainedCoroutine on gain, updates the interaction
 * reported to the interaction source, tells the bounds observer, swaps the event node's requester,
 * and only then stores the new state. setFocusManager changes the interaction source, and r writes
 * the focused flag and an action into the semantics configuration.
 */
package app.callbacks

import kotlin.jvm.internal.Ref

public class FocusTargetNode(interactionSource: y.l_2?) : C0.m_2(), j0.d_2, C0.M0_2, C0.r_2, j0.u_2 {
    public var focusState: j0.y_2? = null

    public val focusModifier: FocusInteractionNode

    public val focusEventNode: FocusEventNode

    public val focusPropertiesNode: FocusBoundsNode

    init {
        val interactionNode = FocusInteractionNode()
        interactionNode.interactionSource = interactionSource
        y0(interactionNode)
        focusModifier = interactionNode
        val eventNode = FocusEventNode()
        y0(eventNode)
        focusEventNode = eventNode
        val boundsNode = FocusBoundsNode()
        y0(boundsNode)
        focusPropertiesNode = boundsNode
        val targetNode = j0.A_2()
        y0(targetNode)
    }

    public fun setFocusManager(focusManager: y.l_2?) {
        val modifier = focusModifier
        // On a real change, the pending interaction is passed to the old source wrapped in y.c_2
        // and then cleared, so a later focus loss sends the new source nothing for it.
        if (modifier.interactionSource != focusManager) {
            // Ends the pending focus interaction on the previous source before switching.
            val oldManager = modifier.interactionSource
            if (oldManager != null) {
                val oldRequest = modifier.focusInteraction
                if (oldRequest != null) {
                    oldManager.b(y.c_2(oldRequest))
                }
            }

            modifier.focusInteraction = null
            modifier.interactionSource = focusManager
        }
    }

    override fun i0(): Boolean {
        return false
    }

    override fun l(t0: C0.t0_2) {
        val modifier = focusPropertiesNode
        modifier.l(t0)
    }

    override fun n0(): Boolean {
        return false
    }

    override fun r(i: I0.i_2) {
        // A null focusState counts as not focused.
        val selected = focusState?.isFocused == true
        i.i(I0.r_2.l, selected)
        val semanticsFinder = app.ui4.E_2(this, 2)
        val action = I0.a(null, semanticsFinder)
        i.i(I0.h_2.u, action)
    }

    override fun t(newState: j0.y_2) {
        // Repeated equal states emit no interactions and launch no coroutine.
        if (focusState == newState) {
            return
        }

        val gainedFocus = newState.isFocused
        if (gainedFocus) {
            val coroutineScope = m0()
            W6.h_2.G0(coroutineScope, null, null, FocusGainedCoroutine(this, null), 3)
        }

        if (K) {
            U6.U0_2.N0(this)
        }

        // Replace the focus interaction reported to the interaction source.
        val modifier = focusModifier
        val manager = modifier.interactionSource
        if (manager != null) {
            // Any open interaction is ended first, then a fresh y.b_2 is emitted and kept, so at
            // most one is stored at a time.
            if (gainedFocus) {
                val oldRequest = modifier.focusInteraction
                if (oldRequest != null) {
                    modifier.emitInteraction(manager, y.c_2(oldRequest))
                    modifier.focusInteraction = null
                }

                val newRequest = y.b_2()
                modifier.emitInteraction(manager, newRequest)
                modifier.focusInteraction = newRequest
            } else {
                val oldRequest = modifier.focusInteraction
                if (oldRequest != null) {
                    modifier.emitInteraction(manager, y.c_2(oldRequest))
                    modifier.focusInteraction = null
                }
            }
        }

        // Tell the bounds observer about the focused bounds, or clear them.
        val modifier2 = focusPropertiesNode
        val hadFocus = modifier2.isFocused
        // Runs only when the focused flag flips, so moving between two focused states sends no
        // bounds update.
        if (gainedFocus != hadFocus) {
            if (!gainedFocus) {
                val focusPropertiesRef = modifier2.findObserver()
                if (focusPropertiesRef != null) {
                    focusPropertiesRef.onFocusBoundsChanged(null)
                }
            } else {
                val props = modifier2.coordinates
                // Without coordinates, or when k() is false, no observer call is made, yet
                // isFocused below still becomes true.
                if (props != null && props.k()) {
                    val focusPropertiesRef = modifier2.findObserver()
                    if (focusPropertiesRef != null) {
                        val newProps = modifier2.coordinates
                        focusPropertiesRef.onFocusBoundsChanged(newProps)
                    }
                }
            }

            modifier2.isFocused = gainedFocus
        }

        val modifier1 = focusEventNode
        if (gainedFocus) {
            val currentRequester = Ref.ObjectRef<Any?>()
            val iter0 = SwitchLambda(0, currentRequester, modifier1)
            U6.U0_2.V0(modifier1, iter0)
            val requester = currentRequester.element as C.Y_2?
            requester?.a()

            modifier1.focusRequester = requester
        } else {
            // On loss, the stored requester is released with b() and the field is cleared.
            val requester = modifier1.focusRequester
            if (requester != null) {
                requester.b()
            }

            modifier1.focusRequester = null
        }

        modifier1.isFocused = gainedFocus
        // Stored last, so the equality check keeps seeing the old state until every step above has
        // run.
        focusState = newState
    }

    override fun y(): Boolean {
        return false
    }
}
