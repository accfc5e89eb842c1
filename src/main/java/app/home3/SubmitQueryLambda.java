/*
 * Suspend lambda taking a String query. Each invoke builds a fresh instance through create, which
 * copies the target ProducerScope and stores the query. invokeSuspend then passes the target and
 * the query to Ea.p_2.s and returns Unit.
 */
package app.home3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitQueryLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final kotlinx.coroutines.channels.ProducerScope target;

    public SubmitQueryLambda(kotlinx.coroutines.channels.ProducerScope target, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubmitQueryLambda submitQueryLambda = new SubmitQueryLambda(this.target, continuation);
        submitQueryLambda.query = obj;
        return submitQueryLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a String and obj2 a Continuation, or the casts throw ClassCastException. A
        // null query passes the cast.
        return ((SubmitQueryLambda) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(obj);
        Ea.p_2.s(this.target, (String) this.query);
        return Unit.INSTANCE;
    }
}
