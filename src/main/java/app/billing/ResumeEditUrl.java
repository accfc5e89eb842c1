/*
 * Continuation that, on resume, records the result, sets label's sign bit and calls editUrl on the
 * stored repository with null and itself.
 */
package app.billing;

public final class ResumeEditUrl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SourceRepository repository;

    public ResumeEditUrl(SourceRepository sourceRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = sourceRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.editUrl(null, this);
        // Returning the marker as is keeps the suspension in effect; other outcomes come back
        // wrapped in Y8.p_2.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
