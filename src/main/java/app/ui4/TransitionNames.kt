package app.ui4

import app.animation.Segment
import app.animation.TransitionSettings
import app.animation.transitionSettings

/*
 * Compose animation's enter and exit transitions as the lowered graphics-layer lambdas of an animated visibility read
 * them (TransitionSpecLambda): the enter-exit states, whether a segment goes from one to another, and the fade and
 * scale a transition holds (app/animation's AnimationNames.kt).
 */

typealias EnterExitState = androidx.compose.animation.EnterExitState

typealias EnterTransition = androidx.compose.animation.EnterTransition

typealias ExitTransition = androidx.compose.animation.ExitTransition

/** Whether the segment goes from [initial] to [target] (Segment's isTransitioningTo). */
internal fun Segment.isTransitioningTo(initial: EnterExitState, target: EnterExitState): Boolean =
    with(this) { initial isTransitioningTo target }

internal val EnterTransition.data: TransitionSettings get() = transitionSettings(this)

internal val ExitTransition.data: TransitionSettings get() = transitionSettings(this)
