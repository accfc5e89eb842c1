/*
 * Saves the locals of SyncRepository2.fetch across a suspension (an object, a catalog spec, a list
 * under construction and a boolean) and resumes fetch by passing this object back in.
 */
package app.sync;

import java.util.ArrayList;

import app.domain.entities.CatalogSpec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public CatalogSpec L$1;
    public ArrayList L$2;
    public boolean Z$0;
    public int label;
    public Object result;
    public final SyncRepository2 this$0;

    public FetchContinuation(SyncRepository2 syncRepository2, Continuation<? super FetchContinuation> continuation2) {
        super(continuation2);
        this.this$0 = syncRepository2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the frame as resumed, so fetch can pick up at its saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, false, this);
    }
}
