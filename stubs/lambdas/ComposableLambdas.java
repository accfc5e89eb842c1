// The Compose runtime's composableLambda under the bucket name the lowered code calls (lambdas.ComposableLambdas):
// the lambda runs [block] with the lowered code's composer (app.content.ComposerImpl).
package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.content.Composer;
import app.content.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambda(composer, key, tracked = true, block) */
    @SuppressWarnings("unchecked")
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        Function2<Object, Integer, Object> lowered = (Function2<Object, Integer, Object>) block;
        Function2<androidx.compose.runtime.Composer, Integer, Unit> content = (real, changed) -> {
            lowered.invoke(ComposerImpl.wrap(real), changed);
            return Unit.INSTANCE;
        };
        return ComposableLambdaKt.composableLambda(composer.real(), key, true, content);
    }

    /** rememberComposableLambda(key, tracked = true, block), as app/dispatch's ComposeLambdaWrapper calls it. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** composableLambda(composer, key, tracked = true, block), as app/dispatch's ComposeLambdaWrapper calls it. */
    public static ComposableLambda lambdaInstance(Composer composer, int key, Object block) {
        return composableLambda(key, block, composer);
    }
}
