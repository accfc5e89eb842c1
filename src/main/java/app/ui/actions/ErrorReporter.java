/*
 * Suspend lambda applied to a boxed result. create keeps the argument in L$0, invoke rewraps it
 * and runs invokeSuspend directly, and invokeSuspend branches on failure or success without
 * suspending.
 */
package app.ui.actions;

import app.billing.Account;
import app.content.MutableValue;
import app.home3.ResultErrors;
import app.settings.navigation.TrackingEvents;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import outcome.ResultBox;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Handles a boxed result. A failure records its exception in the state, and a success closes the
 * page through the handler.
 */
public final class ErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Boxed result given to create; invokeSuspend unboxes it once.
     */
    public Object L$0;
    public final TrackingEvents handler;
    public final MutableValue state;

    public ErrorReporter(MutableValue state, TrackingEvents handler,
                                Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.handler = handler;
    }


    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        ErrorReporter errorReporter = new ErrorReporter(this.state, this.handler, c);
        errorReporter.L$0 = arg;
        return errorReporter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        // Unboxes and reboxes the argument so create always receives a ResultBox.
        return ((ErrorReporter)this.create(ResultBox.box(((ResultBox)arg).unbox()), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        result = ((ResultBox)this.L$0).unbox();
        // A failure whose unwrapped cause is an IgnoreException returns here, so neither the state
        // nor navigation is touched.
        if (ResultBox.isFailure(result) && ResultErrors.unwrap(result) instanceof IgnoreException) {
            return Unit.INSTANCE;
        }
        // Null on success, so only failures reach the state update below.
        Throwable exception = ResultBox.exceptionOrNull(result);
        if (exception != null) {
            this.state.setValue(exception);
        }
        // Failure and success are exclusive, so one result never both records an error and
        // navigates back. The value is cast to Account, so a success holding another type throws
        // ClassCastException.
        if (ResultBox.isSuccess(result)) {
            Account account = (Account)result;
            this.handler.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
