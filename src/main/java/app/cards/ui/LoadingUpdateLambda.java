/*
 * Suspend lambda that copies each Boolean it receives into the SearchState's loading value and
 * returns Unit. invoke creates a new instance through create, bound to the same SearchState, and
 * then runs it straight away.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.Boxing;
import app.lambdas.SuspendLambdaBase;

import app.results.CoroutineUtils;

public final class LoadingUpdateLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public boolean value;

    public LoadingUpdateLambda(SearchState searchState, Continuation continuation) {
        super(2, continuation);
        this.state = searchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingUpdateLambda) create(obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        app.cards.ui.LoadingUpdateLambda logEntry = new LoadingUpdateLambda(this.state, continuation);
        // The Boolean is unboxed on assignment, so a null argument throws NullPointerException
        // here, before invokeSuspend runs.
        logEntry.value = (Boolean) obj;
        return logEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        boolean loading = this.value;
        // The primitive is boxed again because loading holds an object value.
        this.state.loading.setValue(Boxing.boxBoolean(loading));
        return Unit.INSTANCE;
    }

    public final SearchState state;
}
