/*
 * Holds the label and resumed result for EventSource.consume. On resumption it stores the result,
 * flags the label and calls consume on the owning EventSource with this frame. COROUTINE_SUSPENDED
 * is returned unchanged, and any other value is wrapped in Y8.p_2.
 */
package app.billing;

public final class ConsumePurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final EventSource this$0;

    public ConsumePurchaseContinuation(EventSource eventSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = eventSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object refresh = this.this$0.consume(null, this);
        return refresh == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? refresh : new Y8.p_2(refresh);
    }
}
