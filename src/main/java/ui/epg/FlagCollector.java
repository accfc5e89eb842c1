/*
 * A two-argument suspend lambda that takes a Boolean and returns it boxed, without suspending.
 * create builds a fresh instance holding the Boolean in flag, and invoke calls create and then
 * invokeSuspend, so each call works on its own instance.
 */
package ui.epg;

import kotlin.coroutines.Continuation;
import app.coroutines.Boxing;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.results.Results;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument, and the only state invokeSuspend reads.
     */
    public boolean flag;

    public FlagCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagCollector collector = new FlagCollector(2, continuation);
        collector.flag = (Boolean) obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // A null argument fails here with a NullPointerException from unboxing, before any
        // instance is created.
        value.booleanValue();
        return ((FlagCollector) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        return Boxing.boxBoolean(this.flag);
    }
}
