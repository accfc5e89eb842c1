/*
 * Suspend lambda that writes each integer it receives into the owning HomeViewModel's scrollIndex
 * state.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexSelector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public final HomeViewModel owner;

    public IndexSelector(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        IndexSelector indexSelector = new IndexSelector(owner, continuation);
        // Any Number is narrowed with intValue, so a Long above Integer.MAX_VALUE wraps to a
        // negative index.
        indexSelector.index = ((Number) value).intValue();
        return indexSelector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Boxes the int again before create unboxes it; each call gets a fresh instance holding
        // its own index.
        return ((IndexSelector) create(Integer.valueOf(((Number) value).intValue()), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        // Each run overwrites the previous value, and no range check is made here.
        this.owner.scrollIndex.setIntValue(this.index);
        return Unit.INSTANCE;
    }
}
