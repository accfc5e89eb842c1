@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition

/*
 * Compose animation's names as the lowered enter-exit lambdas take them (app/ui4's TransitionSpecLambda): a segment of
 * the transition, a float animation's spec, and the fade and scale a transition holds (Compose keeps a transition's
 * data internal).
 */

/** A segment of an enter-exit transition. */
typealias Segment = Transition.Segment<EnterExitState>

/** A float animation's spec. */
typealias FiniteAnimationSpec = androidx.compose.animation.core.FiniteAnimationSpec<Float>

/** The fade of a transition: the alpha it starts or ends at and its spec. */
class FadeData(val alpha: Float, val animationSpec: FiniteAnimationSpec)

/** The scale of a transition: the scale it starts or ends at and its spec. */
class ScaleData(val scale: Float, val animationSpec: FiniteAnimationSpec)

/** What a transition holds of a fade and a scale; null where it has none. */
class TransitionSettings(val fade: FadeData?, val scale: ScaleData?)

fun transitionSettings(transition: EnterTransition): TransitionSettings = settingsOf(transition.data)

fun transitionSettings(transition: ExitTransition): TransitionSettings = settingsOf(transition.data)

private fun settingsOf(data: androidx.compose.animation.TransitionData): TransitionSettings = TransitionSettings(
    data.fade?.let { FadeData(it.alpha, it.animationSpec) },
    data.scale?.let { ScaleData(it.scale, it.animationSpec) },
)
