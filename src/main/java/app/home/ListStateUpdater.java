/*
 * Publishes each received list into a Compose MutableState. invoke builds a fresh instance through
 * create that shares the same state, stores the list, and writes it immediately, returning Unit.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ListStateUpdater extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object input;
    /**
     * Shared by every instance create makes, so every invocation writes to this one state.
     */
    public final MutableState state;

    public ListStateUpdater(MutableState state, Continuation continuation2) {
        super(2, continuation2);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ListStateUpdater updater = new ListStateUpdater(this.state, continuation2);
        updater.input = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListStateUpdater updater = 
            (ListStateUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return updater.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The cast requires a List; the last invocation's list is what the state holds.
        this.state.setValue((List) this.input);
        return Unit.INSTANCE;
    }
}
