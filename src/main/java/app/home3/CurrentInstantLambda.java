/*
 * Suspend lambda of arity 2 that ignores its TimeTrigger argument and returns a new
 * kotlinx.datetime.Instant wrapping the java.time.Instant returned by r.t_2.k. Each invoke builds
 * a fresh instance through create.
 */
package app.home3;

import app.events.TimeTrigger;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentInstantLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public CurrentInstantLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The trigger argument is not stored, so the result does not depend on which trigger
        // arrived.
        return new CurrentInstantLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless obj is a TimeTrigger and obj2 a Continuation.
        return ((CurrentInstantLambda) create((TimeTrigger) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(obj);
        kotlinx.datetime.Instant.Companion.getClass();
        Instant k = r.t_2.k("instant(...)");
        return new kotlinx.datetime.Instant(k);
    }
}
