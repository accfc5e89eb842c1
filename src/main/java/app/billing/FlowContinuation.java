/*
 * Keeps BillingFlow.runFlow's state across suspension: two object slots, a kotlin.Result.Failure
 * slot, the label and the resumed result. On resumption it saves the result, flags the label and
 * calls runFlow with this frame. It returns COROUTINE_SUSPENDED unchanged and otherwise wraps the
 * value in Y8.p_2.
 */
package app.billing;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public kotlin.Result.Failure L$2;
    public int label;
    public Object result;
    public final BillingFlow this$0;

    public FlowContinuation(BillingFlow billingFlow, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = billingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object flow = this.this$0.runFlow(null, null, this);
        return flow == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? flow : new Y8.p_2(flow);
    }
}
