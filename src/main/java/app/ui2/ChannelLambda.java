/*
 * Suspend lambda over a Channel that does no work of its own: invoke builds a fresh instance
 * through create and runs its body, which only checks the resumed result and finishes with Unit
 * without suspending.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import app.domain.entities.Channel;
import results.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    
    public ChannelLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 is used here whatever arity the original instance was built with, and the
        // received Channel is not kept.
        return new ChannelLambda(2, completion);
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ChannelLambda)create((Channel) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the result carries an exception; otherwise execution falls
        // through to Unit.
        CoroutineUtils.throwOnFailure(result);
        
        return Unit.INSTANCE;
    }
}
