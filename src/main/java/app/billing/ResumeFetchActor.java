/*
 * Continuation for EventSource.fetchActor: each resume stores the result, sets label's sign bit
 * and calls fetchActor on the captured source with null and this object.
 */
package app.billing;

public final class ResumeFetchActor extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EventSource eventSource;
    public String result1;
    public Object result;
    public int label;
    public final EventSource source;

    public ResumeFetchActor(EventSource eventSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = eventSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchActor = this.source.fetchActor(null, this);
        // The suspended marker passes through unwrapped; anything else is wrapped in Y8.p_2.
        return fetchActor == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchActor : new Y8.p_2(fetchActor);
    }
}
