/*
 * Continuation whose resume calls refreshInternal on the captured EventSource with null and
 * itself, after it stores the result and sets label's sign bit.
 */
package app.billing;

public final class ResumeFetchState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EventSource source;

    public ResumeFetchState(EventSource eventSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = eventSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object refreshInternal = this.source.refreshInternal(null, this);
        // Non-suspended results are wrapped in Y8.p_2; the suspension marker is returned as is.
        return refreshInternal == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? refreshInternal : new Y8.p_2(refreshInternal);
    }
}
