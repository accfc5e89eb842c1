/*
 * Coroutine body that gives focus back to a requester, but only while a shared focus flag is true.
 * create copies the captured requester and flag into a fresh instance for each run. invoke creates
 * that instance and runs it straight away.
 */
package app.detail;

import androidx.compose.runtime.MutableState;
import domain.download.AppLog;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $action;
    public final MutableState $hasFocus;

    public FocusCleanupCoroutine(FocusRequester action, MutableState hasFocus, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
        this.$hasFocus = hasFocus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusCleanupCoroutine(this.$action, this.$hasFocus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FocusCleanupCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. There are no suspension points, so
        // the body finishes in this one call.
        ResultKt.throwOnFailure(obj);
        // When the flag reads false, no focus is requested and focus stays where it is.
        if (!((Boolean) this.$hasFocus.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // Any failure from requestFocus is logged under the "Focus" tag instead of being thrown,
        // so the caller's coroutine carries on.
        try {
            this.$action.requestFocus();
        } catch (Throwable e) {
            AppLog.log("Focus", e, 2);
        }
        return Unit.INSTANCE;
    }
}
