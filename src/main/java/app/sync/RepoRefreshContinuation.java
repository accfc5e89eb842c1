/*
 * Carries the repository and category key of a suspended CatalogRepository.refresh call, and when
 * resumed passes this frame back into refresh so it continues at its saved step.
 */
package app.sync;

import app.domain.entities.CategoryKey;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepoRefreshContinuation extends ContinuationImpl {
    public CatalogRepository L$0;
    public CategoryKey L$1;
    public int label;
    public Object result;
    public final CatalogRepository this$0;

    public RepoRefreshContinuation(CatalogRepository catalogRepository, Continuation<? super RepoRefreshContinuation> continuation2) {
        super(continuation2);
        this.this$0 = catalogRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption through label's sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
