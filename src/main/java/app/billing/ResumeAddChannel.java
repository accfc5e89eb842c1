/*
 * Continuation for Repository2.save: when resumed it records the result, marks label and calls
 * save again, with itself as the continuation and null as the other argument.
 */
package app.billing;

import app.domain.entities.EpgSource;

public final class ResumeAddChannel extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Repository2 channel;
    public EpgSource source;
    public Object result;
    public int label;
    public final Repository2 repository;

    public ResumeAddChannel(Repository2 repository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object save = this.repository.save(null, this);
        // A COROUTINE_SUSPENDED marker is passed straight up; any other outcome is wrapped in
        // Y8.p_2 before it is returned.
        return save == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? save : new Y8.p_2(save);
    }
}
