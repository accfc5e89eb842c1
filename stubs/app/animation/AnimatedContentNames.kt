// Compose animation's Transition, its float animation and the float converter under the names app/ui4's
// AnimatedContentLambda imports them by (app.animation.Transition, Transitions, VectorConverters).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.runtime.Composable

typealias Transition<S> = androidx.compose.animation.core.Transition<S>

object Transitions {
    /** createTransitionAnimation(initial, target, spec, Float.VectorConverter, "FloatAnimation"), run with the given composer. */
    @Suppress("UNCHECKED_CAST")
    fun createTransitionAnimation(
        transition: Transition<*>,
        initialValue: Float,
        targetValue: Float,
        animationSpec: FiniteAnimationSpec,
        composer: app.content.ComposerImpl,
        changed: Int
    ): androidx.compose.runtime.State<Float> {
        val block: @Composable () -> androidx.compose.runtime.State<Float> = {
            transition.createTransitionAnimation(initialValue, targetValue, animationSpec, Float.VectorConverter, "FloatAnimation")
        }
        return (block as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Float>)
            .invoke(composer.real(), changed)
    }
}

object VectorConverters {
    @JvmField
    val floatConverter: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> =
        Float.VectorConverter
}
