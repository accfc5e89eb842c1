package app.billing;

public final class ResumeFetchState extends e9.c_2 {
    public Object result;
    public int label;
    public final EventSource source;

    public ResumeFetchState(EventSource eventSource, c9.e_2 continuation) {
        super(continuation);
        this.source = eventSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object refreshInternal = this.source.refreshInternal(null, this);
        return refreshInternal == d9.a.COROUTINE_SUSPENDED ? refreshInternal : new Y8.p_2(refreshInternal);
    }
}
