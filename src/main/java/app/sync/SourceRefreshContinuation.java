/*
 * Carries the repository and category key of a suspended SyncRepository2.refresh call, and when
 * resumed re-enters refresh with this frame so it continues at the saved step.
 */
package app.sync;

import app.domain.entities.CategoryKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceRefreshContinuation extends ContinuationImpl {
    public SyncRepository2 L$0;
    public CategoryKey L$1;
    public int label;
    public Object result;
    public final SyncRepository2 this$0;

    public SourceRefreshContinuation(SyncRepository2 syncRepository2, Continuation<? super SourceRefreshContinuation> continuation2) {
        super(continuation2);
        this.this$0 = syncRepository2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label signals resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
