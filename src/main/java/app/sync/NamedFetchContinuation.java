/*
 * Holds the ItemSource and name string of a suspended ItemSource.fetchByName call, and on resume
 * re-enters fetchByName with this frame so it continues from the saved label.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class NamedFetchContinuation extends ContinuationImpl {
    public ItemSource L$0;
    public String L$1;
    public int label;
    public Object result;
    public final ItemSource this$0;

    public NamedFetchContinuation(ItemSource itemSource, Continuation<? super NamedFetchContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = itemSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchByName(null, null, this);
    }
}
