package app.sync;

import app.domain.entities.CategoryKey;
import e9.c_2;
import c9.e_2;

/**
 * Saved state for refresh, keeping the repository and category key across suspension.
 */
public final class SourceRefreshContinuation extends c_2 {
    public SyncRepository2 L$0;
    public CategoryKey L$1;
    public int label;
    public Object result;
    public final SyncRepository2 this$0;

    public SourceRefreshContinuation(SyncRepository2 syncRepository2, e_2<? super SourceRefreshContinuation> continuation2) {
        super(continuation2);
        this.this$0 = syncRepository2;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells refresh to continue with this frame rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
