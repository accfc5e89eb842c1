/*
 * Continuation for the static AppUtilKt.loadSources; it keeps no owner reference, so resuming only
 * stores the result, sets label's sign bit and calls loadSources with two nulls and itself.
 */
package app.billing;

import app.util2.AppUtilKt;

public final class ResumeLoadSources extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String source;
    public Object result;
    public int label;

    public ResumeLoadSources(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = AppUtilKt.loadSources(null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
