// Stand-in names of Compose animation-core's tween spec, its factory and an easing as app/cards/ui's AnimationDefaults
// reads them (app.ui5.ErrorMarker, UIExceptionCode.create, Easings.EASING), handing on to animation-core.
package app.ui5

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import app.animation.AnimationFactories

/** A tween of a float. */
class ErrorMarker(private val spec: TweenSpec<Float>) : AnimationSpec {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Float, V>): VectorizedAnimationSpec<V> =
        spec.vectorize(converter)
}

object UIExceptionCode {
    /** tween(durationMillis, delayMillis, easing) with the lowered call's default mask (AnimationFactories.tween's). */
    @JvmStatic
    fun create(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): ErrorMarker =
        ErrorMarker(AnimationFactories.tween(durationMillis, delayMillis, easing, mask))
}

object Easings {
    /** The cards' fades run at an even pace. */
    @JvmField
    val EASING: Easing = LinearEasing
}
