/*
 * Continuation that re-enters the static SourceRepository.editName on resume, passing the stored
 * repository, null, 0, false and itself.
 */
package app.billing;

public final class ResumeEditName extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SourceRepository source;
    public Object result;
    public int label;
    public final SourceRepository repository;

    public ResumeEditName(SourceRepository sourceRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = sourceRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label while keeping its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = SourceRepository.editName(this.repository, null, 0, false, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
