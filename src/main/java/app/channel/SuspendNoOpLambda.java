/*
 * Two-argument suspend lambda that captures nothing; invokeSuspend returns whatever c9.h_2.m0
 * yields instead of Unit.
 */
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendNoOpLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendNoOpLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies are always built with arity 2, whatever arity this instance's constructor
        // received, and the value argument is dropped.
        return new SuspendNoOpLambda(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike the channel lambdas, the value is handed to create without a cast.
        return ((SuspendNoOpLambda) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0($result);
        return c9.h_2.m0();
    }
}
