/*
 * Holds the resume label and result for BillingConnection.startConnection. invokeSuspend saves the
 * incoming result, flags the label and calls startConnection on the owning connection with this
 * frame. It returns COROUTINE_SUSPENDED unchanged and wraps any other value in a new Y8.p_2.
 */
package app.billing;

public final class StartConnectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BillingConnection this$0;

    public StartConnectionContinuation(BillingConnection billingConnection, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = billingConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object startConnection = this.this$0.startConnection(null, this);
        return startConnection == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? startConnection : new Y8.p_2(startConnection);
    }
}
