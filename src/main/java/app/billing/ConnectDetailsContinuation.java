/*
 * Saves the state of BillingFlow.connect across suspension: one BillingFlow slot, the label and
 * the resumed result. invokeSuspend stores the result, flags the label and calls connect on the
 * owning flow with this frame. It wraps any value other than COROUTINE_SUSPENDED in Y8.p_2.
 */
package app.billing;

public final class ConnectDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BillingFlow L$0;
    public int label;
    public Object result;
    public final BillingFlow this$0;

    public ConnectDetailsContinuation(BillingFlow connect, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = connect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object connect = this.this$0.connect(null, this);
        return connect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? connect : new Y8.p_2(connect);
    }
}
