/*
 * Continuation that re-enters Repository2.fetchDelay on resume, passing null and itself after it
 * stores the result and sets label's sign bit.
 */
package app.billing;

import app.domain.entities.EpgSource;

public final class ResumeFetchGroup extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public EpgSource source;
    public Object result;
    public int label;
    public final Repository2 repository;

    public ResumeFetchGroup(Repository2 repository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchDelay = this.repository.fetchDelay(null, this);
        // A suspended marker is returned unchanged; otherwise the outcome is wrapped in Y8.p_2.
        return fetchDelay == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDelay : new Y8.p_2(fetchDelay);
    }
}
