/*
 * Keeps the input list and an output list of SyncRepository2.loadItems while it is suspended; on
 * resume it calls loadItems with this frame so the work continues with both lists intact.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListLoadContinuation extends ContinuationImpl {
    public List L$0;
    public ArrayList L$1;
    public int label;
    public Object result;
    public final SyncRepository2 this$0;

    public ListLoadContinuation(SyncRepository2 syncRepository2, Continuation<? super ListLoadContinuation> continuation) {
        super(continuation);
        this.this$0 = syncRepository2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumed frame via label's sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(null, this);
    }
}
