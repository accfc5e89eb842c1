/*
 * Stores the resume label and result for BillingConnection.launchPurchase. invokeSuspend records
 * the incoming result, flags the label and calls launchPurchase on the owning connection with this
 * frame. A suspended outcome is passed up as is, and any other value is wrapped in Y8.p_2.
 */
package app.billing;

public final class LaunchPurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BillingConnection this$0;

    public LaunchPurchaseContinuation(BillingConnection billingConnection, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = billingConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object launchPurchase = this.this$0.launchPurchase(null, this);
        return launchPurchase == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? launchPurchase : new Y8.p_2(launchPurchase);
    }
}
