/*
 * Keeps Repository2.refresh's state across suspension: a boolean slot, an object slot, an
 * EpgSource slot, the label and the resumed result. invokeSuspend saves the result, flags the
 * label and calls refresh on the owning repository with this frame. It returns a suspended marker
 * as is and otherwise wraps the value in Y8.p_2.
 */
package app.billing;

import app.domain.entities.EpgSource;

public final class QueryPurchasesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public EpgSource L$1;
    public int label;
    public Object result;
    public final Repository2 this$0;

    public QueryPurchasesContinuation(Repository2 repository2, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object refresh = this.this$0.refresh(null, this);

        return refresh == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? refresh : new Y8.p_2(refresh);
    }
}
