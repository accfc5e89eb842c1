package app.ui5;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/**
 * A cubic Bézier easing (Compose's CubicBezierEasing) from the three control values the first commit passes; the
 * fourth, the second point's y, is 1: the ease curve (0.25, 0.1, 0.25, 1) those three begin.
 */
public final class SpringParams implements Easing {
    private final CubicBezierEasing easing;

    public SpringParams(float a, float b, float c) {
        this.easing = new CubicBezierEasing(a, b, c, 1.0f);
    }

    @Override
    public float transform(float fraction) {
        return easing.transform(fraction);
    }
}
