package app.billing;

/**
 * Continuation frame for SyncEngine.queryItems, storing only label and result between suspensions.
 */
public final class DisconnectContinuation extends e9.c_2 {
    public int label;
    public Object result;
    public final SyncEngine this$0;

    public DisconnectContinuation(SyncEngine syncEngine, c9.e_2 continuation2) {
        super(continuation2);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The owning engine is passed first because queryItems is static.
        Object queryItems = SyncEngine.queryItems(this.this$0, null, null, this);
        return queryItems == d9.a.COROUTINE_SUSPENDED? queryItems : new Y8.p_2(queryItems);
    }
}
