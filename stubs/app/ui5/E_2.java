// Stand-in for Compose animation-core's EasingKt under its minified name (app.ui5.E_2; app/epg/ui2's lowered code
// names the same class u.E_2 and reads its `b` as the linear easing).
package app.ui5;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class E_2 {
    private E_2() {
    }

    /** LinearEasing */
    public static final Easing b = EasingKt.getLinearEasing();
}
