// The restart of a lowered composable (the Compose runtime's ScopeUpdateScope.updateScope): the lowered code sets
// [block] (or ScopeUpdate's [updateScope], as PlayerScreenKt names it) after its group ends, and the runtime runs it,
// with the composer, when the group recomposes.
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScope extends ScopeUpdate implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Function2 block;

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Function2 restart = block != null ? block : updateScope;
        if (restart != null) {
            restart.invoke(ComposerImpl.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
