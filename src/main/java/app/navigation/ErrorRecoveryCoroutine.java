/*
 * Three-argument suspend lambda that recovers from a flow error by showing a screen. Called with a
 * collector, a Throwable and a continuation, it builds a fresh instance bound to the same
 * ScreenHost and key and runs its body at once. That body asks the host's screen to show the key
 * and completes with Unit. The collector and the error are never read, and both branches of each
 * mode switch do the same work.
 */
package app.navigation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import utils.CoroutineUtils;
import screens.ScreenHost;

public final class ErrorRecoveryCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final ScreenHost store;
    public final String key;

    /**
     * mode only selects a switch branch; recover hands 0 on for mode 0 and 1 for any other value.
     */
    public ErrorRecoveryCoroutine(ScreenHost store, String key, Continuation continuation, int mode) {
        // Arity 3 matches the Function3 shape that invoke exposes.
        super(3, continuation);
        this.mode = mode;
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        switch (mode) {
            case 0:
                // Casts the three untyped Function3 arguments to the types recover expects; an
                // argument of another type throws ClassCastException here.
                return recover((FlowCollector) collector, (Throwable) error, (Continuation) continuation);
            default:
                return recover((FlowCollector) collector, (Throwable) error, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                CoroutineSingletons action = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resumed value passes through CoroutineUtils.checkFailure first, so the
                // screen is shown only if that call returns normally.
                CoroutineUtils.checkFailure(result);
                this.store.getScreen().show(this.key);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons action = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.checkFailure(result);
                this.store.getScreen().show(this.key);
                return Unit.INSTANCE;
            }
        }
    }

    public final Object recover(FlowCollector flowCollector, Throwable error, Continuation continuation) {
        switch (mode) {
            case 0: {
                ScreenHost host = this.store;
                String key = this.key;
                // The new instance's body runs directly with Unit instead of being scheduled, so
                // show is called synchronously inside recover and its Unit result is returned.
                return new ErrorRecoveryCoroutine(host, key, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ScreenHost host = this.store;
                String key = this.key;
                return new ErrorRecoveryCoroutine(host, key, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
