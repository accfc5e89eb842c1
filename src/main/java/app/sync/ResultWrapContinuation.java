package app.sync;

import e9.c_2;
import c9.e_2;

/**
 * Saved state for ItemSource.fetch.
 */
public final class ResultWrapContinuation extends c_2 {
    public int label;
    public Object result;
    public final ItemSource this$0;

    public ResultWrapContinuation(ItemSource itemSource, e_2<? super ResultWrapContinuation> continuation) {
        super(continuation);
        this.this$0 = itemSource;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.fetch(null, this);
        // A completed value is wrapped in a result object, while a suspension marker passes
        // through unchanged.
        return obj2 == d9.a.COROUTINE_SUSPENDED ? obj2 : new Y8.p_2(obj2);
    }
}
