package app.billing;

import app.domain.entities.EpgSource;

/**
 * Continuation frame for fetchDelay, storing its value and EPG source between suspensions.
 */
public final class ResumeFetchGroup extends e9.c_2 {
    public Object value;
    public EpgSource source;
    public Object result;
    public int label;
    public final Repository2 repository;

    public ResumeFetchGroup(Repository2 repository2, c9.e_2 continuation) {
        super(continuation);
        this.repository = repository2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchDelay = this.repository.fetchDelay(null, this);
        return fetchDelay == d9.a.COROUTINE_SUSPENDED ? fetchDelay : new Y8.p_2(fetchDelay);
    }
}
