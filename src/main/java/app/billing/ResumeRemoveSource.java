/*
 * Continuation that re-enters removeSource on the stored repository with null, false and itself,
 * after it records the result and sets label's sign bit.
 */
package app.billing;

public final class ResumeRemoveSource extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SourceRepository repository;

    public ResumeRemoveSource(SourceRepository sourceRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = sourceRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.removeSource(null, false, this);
        // A suspended marker is returned unchanged; any other outcome is wrapped in Y8.p_2.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
