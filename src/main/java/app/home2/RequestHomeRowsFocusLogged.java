/*
 * Suspend lambda that requests focus for the home rows when a Boolean State is true. Any exception
 * from the request is caught and written to Android's info log. create reuses the stored requester
 * and state and ignores the scope it receives.
 */
package app.home2;

import androidx.compose.runtime.State;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestHomeRowsFocusLogged extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * Read at the start of each run; a false value skips the focus request entirely.
     */
    public final State enabled;

    public RequestHomeRowsFocusLogged(androidx.compose.ui.focus.FocusRequester focusRequester, State enabledState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.enabled = enabledState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RequestHomeRowsFocusLogged(this.focusRequester, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RequestHomeRowsFocusLogged) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        if (!((Boolean) this.enabled.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        try {
            // Can throw when no focus target is attached yet; the catch below absorbs that case.
            this.focusRequester.requestFocus();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Info-level log under the Focus tag; the failure is not rethrown, so the caller
            // cannot tell it apart from success.
            Log.i("Focus", "Failed to requestFocus in HomeRows", th);
            return Unit.INSTANCE;
        }
    }
}
