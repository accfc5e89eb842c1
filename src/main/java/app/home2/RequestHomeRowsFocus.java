/*
 * Suspend lambda that requests focus for the home rows through a FocusRequester when a Boolean
 * State is true. create builds a fresh instance from the same requester and state and ignores its
 * scope argument. Failures go to AppLogger rather than propagating.
 */
package app.home2;

import androidx.compose.runtime.State;
import app.util.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestHomeRowsFocus extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * Checked once per run before any focus request; false returns Unit at once.
     */
    public final State enabled;

    public RequestHomeRowsFocus(androidx.compose.ui.focus.FocusRequester focusRequester, State enabledState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.enabled = enabledState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RequestHomeRowsFocus(this.focusRequester, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RequestHomeRowsFocus) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        if (!((Boolean) this.enabled.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        try {
            // Wrapped because requestFocus can throw if the requester is not yet attached to a
            // focus target.
            this.focusRequester.requestFocus();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // The error is handed to AppLogger under the Focus tag and then dropped; the run still
            // returns Unit.
            AppLogger.log("Focus", "Failed to requestFocus in HomeRows", th);
            return Unit.INSTANCE;
        }
    }
}
