/*
 * Suspend lambda with no captured state whose only result is the NoopNavigation singleton. invoke
 * builds a new instance through create and runs it to completion without suspending, so each call
 * returns that same singleton at once.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambdaBase;
import app.settings.navigation.NoopNavigation;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoopCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
    public NoopCoroutine(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Continuation continuation2) {
        // The arity is fixed at 1 here, whatever value was passed to the constructor of the
        // current instance.
        return new NoopCoroutine(1, continuation2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((NoopCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        return NoopNavigation.INSTANCE;
    }
}
