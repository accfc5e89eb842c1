/*
 * Suspend predicate that returns true only when the HomeState passed to invoke is a FilterState. A
 * null or any other state gives false.
 */
package app.home3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IsFilterPredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public IsFilterPredicate(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        IsFilterPredicate isFilterPredicate = new IsFilterPredicate(2, continuation);
        // Each invoke gets a fresh instance through create, so value holds only one call's state
        // and is never shared between calls.
        isFilterPredicate.value = obj;
        return isFilterPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsFilterPredicate) create((HomeState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(obj);
        return Boolean.valueOf(((HomeState) this.value) instanceof FilterState);
    }
}
