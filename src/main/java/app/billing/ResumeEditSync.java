/*
 * Continuation for the static SourceRepository.editSync; on resume it stores the incoming result,
 * sets the sign bit of label and calls editSync with the repository, two nulls and itself.
 */
package app.billing;

public final class ResumeEditSync extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object item;
    public ProviderKind provider;
    public SourceRepository source;
    public Object value;
    public Object result1;
    public Object result;
    public final SourceRepository repository;

    public ResumeEditSync(SourceRepository sourceRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = sourceRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = SourceRepository.editSync(this.repository, null, null, this);
        // Only a non-suspended outcome is wrapped in Y8.p_2; the suspension marker is returned
        // unchanged, so the caller suspends too.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
