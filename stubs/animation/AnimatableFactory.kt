// Stand-in name: Compose animation's Animatable(Float) factory under the name app/ui/input's KeyPressScaleNode calls
// (animation.AnimatableFactory.of, the lowered Animatable$default).
package animation

import androidx.compose.animation.core.AnimationVector1D

object AnimatableFactory {
    @JvmStatic
    fun of(initialValue: Float): Animatable<Float, AnimationVector1D> =
        Animatable(androidx.compose.animation.core.Animatable(initialValue))
}
