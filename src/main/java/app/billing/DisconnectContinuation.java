/*
 * Carries the label and result for the static SyncEngine.queryItems suspend function, tied to one
 * SyncEngine. invokeSuspend records the result, flags the label and re-enters queryItems with null
 * for both middle arguments and this frame, wrapping any non-suspended value in Y8.p_2.
 */
package app.billing;

public final class DisconnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SyncEngine this$0;

    public DisconnectContinuation(SyncEngine syncEngine, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object queryItems = SyncEngine.queryItems(this.this$0, null, null, this);
        return queryItems == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? queryItems : new Y8.p_2(queryItems);
    }
}
