// Compose animation's Animatable of a Float under the name app/cards/ui's SearchState holds it by
// (app.ui5.AnimatableFloat): the lowered constructor's arguments (start, converter, visibility threshold, the mask of
// the defaulted label), its value, snapTo and animateTo handed on to Compose's Animatable (final there).
package app.ui5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

class AnimatableFloat(
    initialValue: Float,
    converter: TwoWayConverter<Float, AnimationVector1D>,
    visibilityThreshold: Float,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    private val animatable = Animatable(initialValue, converter, visibilityThreshold)

    /** The value now (a snapshot state read). */
    fun getValue(): Float = animatable.value

    suspend fun snapTo(target: Float) = animatable.snapTo(target)

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) = animatable.animateTo(target, spec)
}
