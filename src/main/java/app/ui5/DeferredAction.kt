/*
 * Packs several no-argument callbacks into one class: four untyped captures plus a kind that
 * selects how they are cast. Kind 1 runs inline and returns true; every other kind goes through
 * runAction and returns Unit. The secondary constructor swaps its middle arguments, so kind 0
 * finds the new a value in first, the new b value in second, the animation state in third and the
 * spec in fourth.
 */
package app.ui5

import android.content.Context
import kotlin.jvm.internal.Lambda

// Shared body for several no-argument callbacks; kind selects which one runs.
@Suppress("UNCHECKED_CAST")
class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    constructor(initialValue: Number, animationState: M, targetValue: Number, animationSpec: L_2) :
        this(initialValue, targetValue, animationState, animationSpec, 0)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                runAction()
                return Unit
            }
            1 -> {
                if (!(first as G.s0_2).b()) {
                    (second as j0.t_2).b()
                }
                val value = third as Q0.o_2
                // The events are only signalled when value.d matches neither of the two codes
                // checked.
                if (!Q0.s_2.a(value.d, 7) && !Q0.s_2.a(value.d, 8)) {
                    val events = (fourth as I.g_2).j()
                    if (events != null) {
                        (events as Fa.v0_2).f(Unit)
                    }
                }
                return true
            }
            2 -> {
                runAction()
                return Unit
            }
            3 -> {
                runAction()
                return Unit
            }
            else -> {
                runAction()
                return Unit
            }
        }
    }

    fun runAction() {
        when (kind) {
            0 -> {
                val animationState = third as M
                // Nothing happens when both values equal the stored ones; otherwise a new F0_2 is
                // built, f is cleared so the kind-1 frame step stops skipping it, and E makes it
                // restart its play time.
                if (first != animationState.a || second != animationState.b) {
                    val animationSpec = fourth as L_2
                    animationState.a = first
                    animationState.b = second
                    animationState.e = F0_2(animationSpec, animationState.c, first, second, null)
                    animationState.G.b.value = true
                    animationState.f = false
                    animationState.E = true
                }
                return
            }
            2 -> {
                (first as Z0.y_2).e(second as Function0<Unit>, third as Z0.v_2, fourth as W0.l_2)
                return
            }
            3 -> {
                // Checked in order: a non-None viewModel.e is reset and focus requested, with any
                // exception from the request swallowed; else a true g() calls l(false); else the
                // overlay is cleared and second's e() called, or the overlay is set to a new
                // value.
                val viewModel = first as O6.f0_2
                val current = viewModel.e.value
                val none = O6.a.None
                if (current != none) {
                    viewModel.e.value = none
                    val focusRequester = third as j0.t_2
                    runCatching { focusRequester.b() }
                } else if (viewModel.g()) {
                    viewModel.l(false)
                } else {
                    val overlay = x7.m0_2.b
                    if (overlay.value != null) {
                        overlay.i(null)
                        (second as r6.d_2).e()
                    } else {
                        overlay.i(Z2.s_2(fourth as Context, 2).invoke())
                    }
                }
                return
            }
            else -> {
                // first is the scope argument and the other captures build the Z6.J_2.
                W6.h_2.G0(first as Ca.H_2, null, null, Z6.J_2(second as Context, third as S.p0_2, fourth as S.p0_2, null), 3)
                return
            }
        }
    }
}
