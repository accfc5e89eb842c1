/*
 * Preserves the state of the static SyncEngine.fetchAndStore suspend function across suspension: a
 * SyncEngine slot, two object slots, an Ma.d_2 slot, the label and the resumed result.
 * invokeSuspend stores the result, flags the label and re-enters fetchAndStore for the owning
 * engine with this frame. A suspended marker passes through, and anything else is wrapped in
 * Y8.p_2.
 */
package app.billing;

public final class RestorePurchasesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SyncEngine L$0;
    public Object L$1;
    public Object L$2;
    public Ma.d_2 L$3;
    public int label;
    public Object result;
    public final SyncEngine this$0;

    public RestorePurchasesContinuation(SyncEngine syncEngine, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchAndStore = SyncEngine.fetchAndStore(this.this$0, null, this);
        return fetchAndStore == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? fetchAndStore : new Y8.p_2(fetchAndStore);
    }
}
