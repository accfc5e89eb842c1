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

    /** updateChangedFlags(flags): a restart lambda's captured $changed bits, as the function it restarts takes them. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The coroutine scope of the composition, as rememberCoroutineScope makes it. */
    public static CoroutineScope coroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real());
    }
}
