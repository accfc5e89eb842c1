/*
 * Coroutine body that moves focus to a given requester as soon as it runs. create makes a fresh
 * instance that holds the same requester, and invoke creates one and runs it at once.
 */
package app.detail;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester $action;

    public ScreenLoadCoroutine(FocusRequester action, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenLoadCoroutine(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScreenLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with. Nothing here suspends, so the body
        // finishes in one call.
        ResultKt.throwOnFailure(obj);
        // Unlike the focus cleanup body, this checks no flag and does not catch an exception from
        // requestFocus, so that exception reaches the caller.
        this.$action.requestFocus();
        return Unit.INSTANCE;
    }
}
