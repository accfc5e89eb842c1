/*
 * Saves the locals of SeriesRepository.fetch across a suspension (an object, a catalog spec, a
 * list being filled and a boolean) and resumes by calling fetch again with this frame.
 */
package app.sync;

import java.util.ArrayList;

import app.domain.entities.CatalogSpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceFetchContinuation extends ContinuationImpl {
    public Object L$0;
    public CatalogSpec L$1;
    public ArrayList L$2;
    public boolean Z$0;
    public int label;
    public Object result;
    public final SeriesRepository this$0;

    public SourceFetchContinuation(SeriesRepository seriesRepository, Continuation<? super SourceFetchContinuation> continuation2) {
        super(continuation2);
        this.this$0 = seriesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, false, this);
    }
}
