// The Compose runtime's composable lambda helpers under the bucket name the lowered guide calls
// (app.composables.ComposableLambdas): Composer.Empty, and rememberComposableLambda, the lambda remembered in the
// caller's composition with [block], a Compose lambda (its composer the real one), as its body.
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.content.Composer;

public final class ComposableLambdas {
    public static final Object marker = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer.real(), key, true, block);
    }
}
