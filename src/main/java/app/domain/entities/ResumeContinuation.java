/*
 * Continuation that holds the suspended state of ResumeKt.resume. invokeSuspend stores the result,
 * sets the sign bit of label, re-enters resume with itself, and wraps any outcome that did not
 * suspend in Y8.p_2.
 */
package app.domain.entities;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResumeState L$0;
    public Object result;
    public int label;

    public ResumeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ResumeKt.resume(null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
