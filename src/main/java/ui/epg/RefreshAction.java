/*
 * A suspend lambda taking a coroutine scope that calls refresh() on the captured Refresher once
 * and completes with Unit. create copies the Refresher into a new instance bound to the given
 * continuation, and invoke runs create followed by invokeSuspend. The scope argument is only cast
 * and not stored.
 */
package ui.epg;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.refresh.Refresher;
import app.results.Results;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Refresher $refresher;

    public RefreshAction(Refresher refresher, Continuation continuation) {
        super(2, continuation);
        this.$refresher = refresher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAction(this.$refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Runs directly without suspending, so the lambda finishes as soon as refresh() returns,
        // and any exception it throws reaches the caller.
        this.$refresher.refresh();
        return Unit.INSTANCE;
    }
}
