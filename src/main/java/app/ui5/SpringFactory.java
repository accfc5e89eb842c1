package app.ui5;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;

/** Compose's tween(durationMillis, delayMillis, easing) of a float; the last argument is the lowered call's defaults. */
public final class SpringFactory {
    private SpringFactory() {
    }

    public static SpringAnimation create(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return new SpringAnimation(AnimationSpecKt.<Float>tween(durationMillis, delayMillis, easing));
    }
}
