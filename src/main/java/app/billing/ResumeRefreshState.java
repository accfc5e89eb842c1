/*
 * Continuation that re-enters refreshState on the captured EventSource when resumed.
 */
package app.billing;

public final class ResumeRefreshState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EventSource source;

    public ResumeRefreshState(EventSource eventSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = eventSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling continuations, this one returns the outcome as is, with no Y8.p_2
        // wrapping.
        return this.source.refreshState(this);
    }
}
