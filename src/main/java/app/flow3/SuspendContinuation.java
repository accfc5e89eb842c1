/*
 * Resume state that stores the resume value and label, then re-enters ViewState.invokeAndLogErrors
 * with itself as the continuation.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label.
        this.label |= Integer.MIN_VALUE;
        return ViewState.invokeAndLogErrors(null, 0, this);
    }
}
