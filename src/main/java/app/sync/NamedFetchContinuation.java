package app.sync;

import e9.c_2;
import c9.e_2;

/**
 * Saved state for fetchByName, keeping the source and name across suspension.
 */
public final class NamedFetchContinuation extends c_2 {
    public ItemSource L$0;
    public String L$1;
    public int label;
    public Object result;
    public final ItemSource this$0;

    public NamedFetchContinuation(ItemSource itemSource, e_2<? super NamedFetchContinuation> continuation2) {
        super(continuation2);
        this.this$0 = itemSource;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so fetchByName reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchByName(null, null, this);
    }
}
