// Stand-in for Compose animation's fade transitions under their Java file class (EnterExitTransitionKt), which the
// lowered code of app/flow2 names and Kotlin source can't: the calls with their default mask, handing on to Compose.
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

object EnterExitTransitionKt {
    /** fadeIn(animationSpec) from transparent; bit 0 of the mask takes the default spec. */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) androidx.compose.animation.fadeIn()
        else androidx.compose.animation.fadeIn(animationSpec)

    /** fadeOut(animationSpec) to transparent; bit 0 of the mask takes the default spec. */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) androidx.compose.animation.fadeOut()
        else androidx.compose.animation.fadeOut(animationSpec)
}
