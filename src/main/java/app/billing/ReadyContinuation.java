package app.billing;

/**
 * Continuation frame for BillingFlow.ready, storing only label and result.
 */
public final class ReadyContinuation extends e9.c_2 {
    public int label;
    public Object result;
    public final BillingFlow this$0;

    public ReadyContinuation(BillingFlow billingFlow, c9.e_2 continuation2) {
        super(continuation2);
        this.this$0 = billingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Both null arguments are ignored on resume.
        Object ready = this.this$0.ready(null, null, this);
        return ready == d9.a.COROUTINE_SUSPENDED? ready : new Y8.p_2(ready);
    }
}
