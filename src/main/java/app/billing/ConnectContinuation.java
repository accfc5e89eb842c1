/*
 * Carries the resume label and result for the static SyncEngine.storeItems suspend function, bound
 * to one SyncEngine. On resumption it records the result, flags the label and calls storeItems
 * again with this frame, passing null, 0 and false for the other arguments.
 */
package app.billing;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SyncEngine this$0;

    public ConnectContinuation(SyncEngine syncEngine, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object storeItems = SyncEngine.storeItems(this.this$0, null, 0, false, this);
        return storeItems == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? storeItems : new Y8.p_2(storeItems);
    }
}
