/*
 * Continuation that, when resumed, calls getAll on the captured repository with only itself as the
 * argument.
 */
package app.billing;

public final class ResumeSync extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Repository2 repository;

    public ResumeSync(Repository2 repository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object all = this.repository.getAll(this);
        // A suspended marker is passed up; otherwise the result is wrapped in Y8.p_2.
        return all == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? all : new Y8.p_2(all);
    }
}
