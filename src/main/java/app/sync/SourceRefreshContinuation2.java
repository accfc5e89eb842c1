/*
 * Keeps the repository and category key of a suspended SeriesRepository.refresh call, and on
 * resume passes this frame back into refresh so work continues where it paused.
 */
package app.sync;

import app.domain.entities.CategoryKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceRefreshContinuation2 extends ContinuationImpl {
    public SeriesRepository L$0;
    public CategoryKey L$1;
    public int label;
    public Object result;
    public final SeriesRepository this$0;

    public SourceRefreshContinuation2(SeriesRepository seriesRepository, Continuation<? super SourceRefreshContinuation2> continuation2) {
        super(continuation2);
        this.this$0 = seriesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
