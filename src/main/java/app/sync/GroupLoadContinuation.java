package app.sync;

import java.util.List;

import e9.c_2;
import c9.e_2;

/**
 * Saved state for loadGroups, keeping a list across suspension.
 */
public final class GroupLoadContinuation extends c_2 {
    public List L$0;
    public int label;
    public Object result;
    public final CatalogFetchAction this$0;

    public GroupLoadContinuation(CatalogFetchAction catalogFetchAction, e_2<? super GroupLoadContinuation> continuation) {
        super(continuation);
        this.this$0 = catalogFetchAction;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes loadGroups continue with this frame when it resumes.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGroups(null, this);
    }
}
