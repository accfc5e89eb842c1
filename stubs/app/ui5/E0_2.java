// Stand-in for Compose animation-core's AnimationSpecKt under its minified name (app.ui5.E0_2; app/epg/ui2's lowered
// code names the same class u.E0_2), as app/home2's lowered HomeContent calls it.
package app.ui5;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import app.animation.AnimationFactories;

public final class E0_2 {
    private E0_2() {
    }

    /** tween(durationMillis, delayMillis, easing), with the lowered call's default mask (AnimationFactories.tween's). */
    public static <T> TweenSpec<T> q(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationFactories.tween(durationMillis, delayMillis, easing, mask);
    }
}
