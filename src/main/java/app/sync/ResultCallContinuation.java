/*
 * Resumes a suspended ResultSource.fetch call while keeping a content type. A finished result, as
 * opposed to the suspension marker, is wrapped in Y8.p_2 before it is returned.
 */
package app.sync;

import app.domain.entities.ContentType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResultSource this$0;
    public ContentType type;

    public ResultCallContinuation(ResultSource resultSource, Continuation<? super ResultCallContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = resultSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.fetch(null, this);
        // The suspension marker passes through unwrapped so the caller can tell it apart from a
        // real result.
        return obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Y8.p_2(obj2);
    }
}
