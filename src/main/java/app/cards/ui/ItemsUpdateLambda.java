/*
 * Suspend lambda that writes each ItemsState it receives into the shared SearchState's items value
 * and returns Unit. create gives every call a new instance bound to the same SearchState, with the
 * argument in value, and invoke runs it immediately.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.flow3.ItemsState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.SuspendLambdaBase;

import app.results.CoroutineUtils;

public final class ItemsUpdateLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object value;
    public final SearchState state;

    public ItemsUpdateLambda(SearchState searchState, Continuation continuation) {
        super(2, continuation);
        this.state = searchState;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        return ((ItemsUpdateLambda)create(items, (Continuation)continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemsUpdateLambda lambda = new ItemsUpdateLambda(this.state, continuation);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Anything but an ItemsState fails this cast with ClassCastException; each value simply
        // replaces the previous one, with no merging.
        ItemsState items = (ItemsState) this.value;
        this.state.items.setValue(items);
        return Unit.INSTANCE;
    }
}
