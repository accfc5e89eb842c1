// Compose animation's Float.VectorConverter under the name app/cards/ui's SearchState hands it by
// (app.ui5.FloatConverter.DEFAULT).
package app.ui5

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object FloatConverter {
    @JvmField
    val DEFAULT: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
