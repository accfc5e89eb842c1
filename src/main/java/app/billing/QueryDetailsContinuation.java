/*
 * Holds the label and resumed result for BillingConnection.queryDetails. On resumption it stores
 * the result, flags the label and calls queryDetails on the owning connection with this frame.
 * COROUTINE_SUSPENDED is returned unchanged, and any other value is wrapped in a new Y8.p_2.
 */
package app.billing;

public final class QueryDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BillingConnection this$0;

    public QueryDetailsContinuation(BillingConnection billingConnection, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = billingConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object queryDetails = this.this$0.queryDetails(null, this);
        return queryDetails == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? queryDetails : new Y8.p_2(queryDetails);
    }
}
