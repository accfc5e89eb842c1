/*
 * Resumes a suspended ItemSource.fetch, returning the suspension marker unchanged and wrapping any
 * finished result in Y8.p_2.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultWrapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ItemSource this$0;

    public ResultWrapContinuation(ItemSource itemSource, Continuation<? super ResultWrapContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = itemSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.fetch(null, this);
        // Only a real result is wrapped, so callers can still detect suspension by identity.
        return obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Y8.p_2(obj2);
    }
}
