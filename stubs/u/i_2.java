// Stand-in for Compose animation-core's AnimateAsStateKt under its minified name (u.i_2), as app/home2's lowered
// HomeContent calls it with the composer as Java holds it (S.LoweredComposer): each member hands on to the served one.
package u;

import S.LoweredComposer;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

public final class i_2 {
    private i_2() {
    }

    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label), its $changed and $default bits. */
    public static State<Float> b(float targetValue, AnimationSpec<Float> animationSpec, float visibilityThreshold,
            String label, LoweredComposer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, null,
                composer.real, changed, defaults);
    }
}
