// The Compose runtime's effects under the bucket name the lowered code calls (app.content.RecomposeScopes).
package app.content;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecomposeScopes {
    private RecomposeScopes() {
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer.real(), 0);
    }

    /** The coroutine scope of the composition, as rememberCoroutineScope makes it. */
    public static CoroutineScope coroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real());
    }
}
