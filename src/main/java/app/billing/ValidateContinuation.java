/*
 * Saved frame for CredentialsValidatorHost.validateCredentials: on resumption it stores the value,
 * sets the sign bit of state and calls validateCredentials again with null arguments and itself.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import outcomes.ResultBox;

public final class ValidateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CredentialsValidatorHost validator;

    public ValidateContinuation(
            CredentialsValidatorHost credentialsValidatorHost,
            Continuation continuation) {
        super(continuation);
        this.validator = credentialsValidatorHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object validated = this.validator.validateCredentials(null, null, this);
        // The suspension marker passes through untouched, so the caller suspends too; any other
        // result is wrapped in a ResultBox before it goes back.
        return validated == CoroutineSingletons.COROUTINE_SUSPENDED
                ? validated
                : new ResultBox(validated);
    }
}
