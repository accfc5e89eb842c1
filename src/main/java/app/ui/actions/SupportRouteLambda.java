/*
 * Suspending function with no arguments that yields the SupportRoute singleton. invoke turns the
 * given continuation into a new instance through create and runs it once with Unit. The body has
 * no suspension point, so the route is the direct result.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.settings.navigation.SupportRoute;

public final class SupportRouteLambda extends SuspendLambda implements Function1<Object, Object> {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((SupportRouteLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // Nothing is captured, so only arity 1 and the continuation are needed.
        return new SupportRouteLambda(1, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return SupportRoute.INSTANCE;
    }

    public SupportRouteLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
