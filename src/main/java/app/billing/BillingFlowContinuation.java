/*
 * Keeps the state of the static BillingFlowState.acknowledgePurchase suspend function across
 * suspension: a session, a URL, an HTTP client, two request builders, the label and the resumed
 * result. invokeSuspend saves the result, flags the label and re-enters acknowledgePurchase with
 * this frame so that it continues where it stopped.
 */
package app.billing;

public final class BillingFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingSession L$0;
    public io.ktor.http.Url L$1;
    public BillingFlowContinuation L$2;
    public io.ktor.client.HttpClient L$3;
    public io.ktor.client.request.HttpRequestBuilder L$4;
    public io.ktor.client.request.HttpRequestBuilder L$5;
    public int label;
    public Object result;

    public BillingFlowContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object purchase = BillingFlowState.acknowledgePurchase(null, this);
        return purchase == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? purchase : new Y8.p_2(purchase);
    }
}
