package app.ui5;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/** A float animation spec made by SpringFactory (Compose's tween, a final class Java can't name as this type). */
public final class SpringAnimation implements AnimationSpec {
    private final androidx.compose.animation.core.AnimationSpec<Float> spec;

    SpringAnimation(androidx.compose.animation.core.AnimationSpec<Float> spec) {
        this.spec = spec;
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Float, V> converter) {
        return spec.vectorize(converter);
    }
}
