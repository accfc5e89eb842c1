// Stand-in for an R8-merged bucket of Compose animation-core's factories under the name the lowered code calls
// (app.animation.AnimationFactories), handing on to animation-core.
package app.animation

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

object AnimationFactories {
    /**
     * tween(durationMillis, delayMillis, easing) as the lowered call makes it, with its default mask: bit 0 takes
     * the default duration, bit 1 no delay, bit 2 FastOutSlowInEasing.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
