// Compose animation's AnimatedContent under the bucket name PlayerScreenKt calls (app.animation.Animations), with the
// lowered code's composer: handed on to app/ui4's AnimatedContentBridge.
package app.animation;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.content.Composer;
import app.ui4.AnimatedContentBridge;

public final class Animations {
    private Animations() {
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    public static void animatedContent(Object targetState, Modifier modifier, Object transitionSpec,
            Alignment contentAlignment, String label, Object contentKey, Object content, Composer composer, int changed,
            int defaults) {
        AnimatedContentBridge.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer.real(), changed, defaults);
    }
}
