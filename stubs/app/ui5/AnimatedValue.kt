// Stand-ins for Compose animation's Animatable (final, so Java can't take an alias of it) and its vector converters
// under the names app/display's ToggleState makes its fades by: `new AnimatedValue(initial, converter, threshold,
// defaults)`, Converters.FLOAT (Float.VectorConverter) typed ValueConverter (TwoWayConverter); app/ui2's
// TrackSelectionEffect reads one's value.
package app.ui5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** A TwoWayConverter, as Java holds one. */
class ValueConverter(converter: TwoWayConverter<Any?, AnimationVector>) : TwoWayConverter<Any?, AnimationVector> by converter

object Converters {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val FLOAT = ValueConverter(Float.VectorConverter as TwoWayConverter<Any?, AnimationVector>)
}

/** Animatable(initial, converter, visibilityThreshold); [defaults] the defaults of the call (8: the label left as is). */
class AnimatedValue(initial: Any?, converter: ValueConverter, visibilityThreshold: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField
    val animatable: Animatable<Any?, AnimationVector> = Animatable(initial, converter, visibilityThreshold)

    /** The animatable's current value (app/ui2's TrackSelectionEffect reads it as `value()`). */
    fun value(): Any? = animatable.value
}
