/*
 * Two-argument suspend lambda that reports readiness as true when its bound value is non-null, and
 * otherwise as the result of x() on the channel. create returns a copy with the first argument
 * bound as value, and invoke builds that copy and runs it at once with Unit.
 */
package app.body;

import kotlin.coroutines.Continuation;
import internal.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.CoroutineUtils;

import io.ktor.utils.io.D_2;
import io.ktor.utils.io.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadyCheckLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final I_2 channel;
    public Object value;

    public ReadyCheckLambda(I_2 channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadyCheckLambda readyCheckLambda = new ReadyCheckLambda(this.channel, continuation);
        readyCheckLambda.value = obj;
        return readyCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call makes a fresh instance, so invocations never share one bound value.
        return ((ReadyCheckLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown before any check runs.
        CoroutineUtils.throwOnFailure(object);
        // This short-circuits, so the channel is queried only when value is null; the channel must
        // be a D_2 or the cast throws ClassCastException.
        return this.value != null || ((D_2) this.channel).x();
    }
}
