/*
 * Keeps the input list and output list of SeriesRepository.loadItems while it is suspended; on
 * resume it passes this frame back to loadItems so both lists carry over.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceListContinuation extends ContinuationImpl {
    public List L$0;
    public ArrayList L$1;
    public int label;
    public Object result;
    public final SeriesRepository this$0;

    public SourceListContinuation(SeriesRepository seriesRepository, Continuation<? super SourceListContinuation> continuation2) {
        super(continuation2);
        this.this$0 = seriesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(null, this);
    }
}
