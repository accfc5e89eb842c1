/*
 * Releases a Releasable handle only when trackState holds true. Any Throwable from release is
 * printed rather than propagated. create ignores its CoroutineScope argument and copies only the
 * handle and trackState, and invoke runs that copy at once.
 */
package app.home;

import app.content.StateHolder2;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import app.state.Releasable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;

public final class StopQuietlyAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Releasable handle;
    public final StateHolder2 trackState;

    public StopQuietlyAction(Releasable handle, StateHolder2 trackState, Continuation continuation2) {
        super(2, continuation2);
        this.handle = handle;
        this.trackState = trackState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StopQuietlyAction(this.handle, this.trackState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopQuietlyAction) 
            create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The state value must be a Boolean; when false, the handle is left untouched.
        if (!((Boolean) this.trackState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // Catching Throwable keeps a failing release from ending the coroutine; the action always
        // completes with Unit.
        try {
            this.handle.release();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
