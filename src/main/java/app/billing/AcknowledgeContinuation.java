/*
 * Holds the state that EventSource.acknowledge keeps across a suspension: two object slots, one
 * boolean slot, the resume label and the delivered result. On resumption, invokeSuspend stores the
 * result, flags the label and calls acknowledge again with this frame.
 */
package app.billing;

public final class AcknowledgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final EventSource this$0;

    public AcknowledgeContinuation(EventSource eventSource, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = eventSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object acknowledge = this.this$0.acknowledge(null, null, false, this);
        // A suspended call passes COROUTINE_SUSPENDED straight up; any other value is wrapped in a
        // new Y8.p_2.
        return acknowledge == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED? acknowledge : new Y8.p_2(acknowledge);
    }
}
