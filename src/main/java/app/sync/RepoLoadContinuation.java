/*
 * Holds the list local of CatalogRepository.fetch during a suspension and resumes fetch by passing
 * this frame back with false for the flag argument.
 */
package app.sync;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepoLoadContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public int label;
    public Object result;
    public final CatalogRepository this$0;

    public RepoLoadContinuation(CatalogRepository catalogRepository, Continuation<? super RepoLoadContinuation> continuation2) {
        super(continuation2);
        this.this$0 = catalogRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells fetch it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, false, this);
    }
}
