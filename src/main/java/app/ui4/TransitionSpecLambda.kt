/*
 * Supplies animation specs and target values for an enter/exit transition, reading from a captured
 * EnterTransition and ExitTransition. Kind 0 gives the fade spec for a Segment, 1 the fade alpha
 * for an EnterExitState, 2 the scale spec, and any other kind the scale value. Each lookup uses
 * the enter data while entering and the exit data while leaving. When the data is missing it falls
 * back to a shared default spec or to 1.0.
 */
package app.ui4

import app.animation.FiniteAnimationSpec
import app.animation.Segment
import app.errors.BranchException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TransitionSpecLambda(
    @JvmField val fromState: EnterTransition,
    @JvmField val toState: ExitTransition,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val spec = transitionSpec(p1 as Segment)
                return spec
            }
            1 -> {
                val scale = getTargetScale(p1 as EnterExitState)
                return scale
            }
            2 -> {
                val s = transitionSpec(p1 as Segment)
                return s
            }
            else -> {
                val scale = getTargetScale(p1 as EnterExitState)
                return scale
            }
        }
    }

    /**
     * Picks the spec for the segment's direction: PreEnter to Visible reads the enter data and
     * Visible to PostExit reads the exit data. Any other segment, or a missing entry or spec,
     * falls through to the default.
     */
    fun transitionSpec(segment: Segment): FiniteAnimationSpec? {
        val kind = this.kind
        val exit = this.toState
        val enter = this.fromState
        when (kind) {
            0 -> {
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                var spec: FiniteAnimationSpec?
                if (segment.isTransitioningTo(preEnter, visible)) {
                    val fade = enter.data.fade
                    if (fade != null) {
                        spec = fade.animationSpec
                        if (spec != null) {
                            return spec
                        }
                    }
                    spec = androidx.compose.animation.b_2.b
                } else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
                    val fade = exit.data.fade
                    if (fade != null) {
                        spec = fade.animationSpec
                        if (spec != null) {
                            return spec
                        }
                    }
                    spec = androidx.compose.animation.b_2.b
                } else {
                    spec = androidx.compose.animation.b_2.b
                }
                return spec
            }
            else -> {
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                var spec: FiniteAnimationSpec?
                if (segment.isTransitioningTo(preEnter, visible)) {
                    val scale = enter.data.scale
                    if (scale != null) {
                        spec = scale.animationSpec
                        if (spec != null) {
                            return spec
                        }
                    }
                    spec = androidx.compose.animation.b_2.b
                } else if (segment.isTransitioningTo(visible, EnterExitState.PostExit)) {
                    val scale = exit.data.scale
                    if (scale != null) {
                        spec = scale.animationSpec
                        if (spec != null) {
                            return spec
                        }
                    }
                    spec = androidx.compose.animation.b_2.b
                } else {
                    spec = androidx.compose.animation.b_2.b
                }
                return spec
            }
        }
    }

    /**
     * Returns the value the property should hold in a given state. Visible is always 1.0, PreEnter
     * takes the enter transition's value and PostExit the exit transition's, each 1.0 when absent.
     * Example: an enter fade with alpha 0 gives 0.0 at PreEnter and 1.0 at Visible.
     */
    fun getTargetScale(state: EnterExitState): Float {
        val kind = this.kind
        val enter = this.fromState
        val exit = this.toState
        var value = 1.0f
        when (kind) {
            1 -> {
                // Kind 1 reads fade alpha. Any state other than the three handled raises
                // BranchException.
                when (state) {
                    EnterExitState.Visible -> {
                    }
                    EnterExitState.PreEnter -> {
                        val fade = enter.data.fade
                        if (fade != null) {
                            value = fade.alpha
                        }
                    }
                    EnterExitState.PostExit -> {
                        val fade = exit.data.fade
                        if (fade != null) {
                            value = fade.alpha
                        }
                    }
                    else -> throw BranchException(0, 0)
                }
                return value
            }
            else -> {
                // Other kinds read the scale factor; for example, an enter scale of 0.92 gives
                // 0.92 at PreEnter.
                when (state) {
                    EnterExitState.Visible -> {
                    }
                    EnterExitState.PreEnter -> {
                        val scale = enter.data.scale
                        if (scale != null) {
                            value = scale.scale
                        }
                    }
                    EnterExitState.PostExit -> {
                        val scale = exit.data.scale
                        if (scale != null) {
                            value = scale.scale
                        }
                    }
                    else -> throw BranchException(0, 0)
                }
                return value
            }
        }
    }
}
