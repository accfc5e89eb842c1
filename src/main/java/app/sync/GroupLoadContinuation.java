/*
 * Keeps the list local of CatalogFetchAction.loadGroups while that method is suspended, and on
 * resume calls loadGroups again with this frame so it continues from its saved label.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GroupLoadContinuation extends ContinuationImpl {
    public List L$0;
    public int label;
    public Object result;
    public final CatalogFetchAction this$0;

    public GroupLoadContinuation(CatalogFetchAction catalogFetchAction, Continuation<? super GroupLoadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = catalogFetchAction;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed via the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGroups(null, this);
    }
}
