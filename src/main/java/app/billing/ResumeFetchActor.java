package app.billing;

/**
 * Continuation frame for fetchActor; result1 keeps a string local across suspension.
 */
public final class ResumeFetchActor extends e9.c_2 {
    public EventSource eventSource;
    public String result1;
    public Object result;
    public int label;
    public final EventSource source;

    public ResumeFetchActor(EventSource eventSource, c9.e_2 continuation) {
        super(continuation);
        this.source = eventSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchActor = this.source.fetchActor(null, this);
        return fetchActor == d9.a.COROUTINE_SUSPENDED ? fetchActor : new Y8.p_2(fetchActor);
    }
}
