/*
 * Continuation for the static SourceRepository.setPreferHls, called on each resume with the
 * captured repository, two nulls and itself.
 */
package app.billing;

import app.domain.entities.ChangeType;

public final class ResumeSetPreferHls extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SourceRepository source;
    public ChangeType change;
    public Object result;
    public int label;
    public final SourceRepository repository;

    public ResumeSetPreferHls(SourceRepository sourceRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = sourceRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        Object outcome = SourceRepository.setPreferHls(this.repository, null, null, this);
        // The suspended marker is returned as is; any other outcome is wrapped in Y8.p_2.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
