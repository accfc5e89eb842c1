/*
 * Carries the label and result for BillingFlow.ready. On resumption it records the result, flags
 * the label and calls ready with null for both leading arguments and this frame, wrapping any
 * non-suspended value in Y8.p_2.
 */
package app.billing;

public final class ReadyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BillingFlow this$0;

    public ReadyContinuation(BillingFlow billingFlow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = billingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object ready = this.this$0.ready(null, null, this);
        return ready == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? ready : new Y8.p_2(ready);
    }
}
