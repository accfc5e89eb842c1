// Compose animation's AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
// content) through its JVM method, the composer and its $changed/$default bits passed by hand (Kotlin can't call a
// composable so): the call ButtonContentLambda restarts, under the bucket name AnimatedContentJoins.kt gives it.
package app.ui4;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AnimatedContentBridge {
    private AnimatedContentBridge() {
    }

    public static void animatedContent(Object targetState, Modifier modifier, Object transitionSpec, Alignment contentAlignment,
            String label, Object contentKey, Object content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, (Function1) transitionSpec, contentAlignment, label,
                (Function1) contentKey, (Function4) content,
                composer, changed, defaults);
    }
}
