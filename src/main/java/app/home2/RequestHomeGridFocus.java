/*
 * Suspend lambda run in a coroutine scope that asks a FocusRequester for focus on the home grid,
 * but only while a Boolean State reads true. create ignores the scope and copies the requester and
 * state into a fresh instance. Any failure is logged and swallowed, so the launching coroutine
 * continues.
 */
package app.home2;

import androidx.compose.runtime.State;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestHomeGridFocus extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * Read once at the start of each run; false makes the run a no-op.
     */
    public final State enabled;

    public RequestHomeGridFocus(androidx.compose.ui.focus.FocusRequester focusRequester, State enabledState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.enabled = enabledState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RequestHomeGridFocus(this.focusRequester, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RequestHomeGridFocus) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        if (!((Boolean) this.enabled.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        try {
            // requestFocus can throw when the requester is not attached to a focusable node;
            // catching Throwable keeps that from ending the coroutine.
            this.focusRequester.requestFocus();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Failures are logged at info level under the Focus tag and are not retried.
            Log.i("Focus", "Failed to requestFocus in HomeGrid", th);
            return Unit.INSTANCE;
        }
    }
}
