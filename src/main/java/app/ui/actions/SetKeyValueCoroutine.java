/*
 * One-argument suspend lambda that writes the key of a captured map entry into a Compose
 * MutableState and returns Unit. create copies the same state and entry into a new instance, and
 * invoke runs that instance at once without suspending. The key is therefore already in the state
 * when invoke returns.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambdaBase;
import app.util.CoroutineUtils;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetKeyValueCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
    public final Map.Entry entry;
    public final MutableState state;

    public SetKeyValueCoroutine(MutableState mutableState, Map.Entry entry, Continuation continuation) {
        super(1, continuation);
        this.state = mutableState;
        this.entry = entry;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Continuation continuation) {
        return new SetKeyValueCoroutine(this.state, this.entry, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((SetKeyValueCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Setting a MutableState value lets Compose recompose the code that reads it, so the UI
        // picks up the new key.
        this.state.setValue(this.entry.getKey());
        return Unit.INSTANCE;
    }
}
