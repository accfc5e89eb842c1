/*
 * Suspend lambda that keeps one list captured at construction and, whenever run, ignores its
 * argument and returns the result of the two calls below applied to that list. create makes a
 * fresh instance over the same list and drops the incoming value.
 */
package app.browse;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListFlowProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $list;

    public ListFlowProducer(List list, Continuation continuation) {
        super(2, continuation);
        this.$list = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListFlowProducer(this.$list, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ListFlowProducer) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The captured list is reused on every run, so each call works from the same data and
        // never suspends.
        return e9.f_2.f(W6.h_2.x0(this.$list));
    }
}
