package app.billing;

/**
 * Continuation frame for refreshState; unlike the others, the result is returned without wrapping.
 */
public final class ResumeRefreshState extends e9.c_2 {
    public Object result;
    public int label;
    public final EventSource source;

    public ResumeRefreshState(EventSource eventSource, c9.e_2 continuation) {
        super(continuation);
        this.source = eventSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.refreshState(this);
    }
}
