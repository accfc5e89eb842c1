package app.billing;

import app.util2.AppUtilKt;

/**
 * Continuation frame for loadSources; source keeps a string local alive between suspension points.
 */
public final class ResumeLoadSources extends e9.c_2 {
    public String source;
    public Object result;
    public int label;

    public ResumeLoadSources(c9.e_2 continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = AppUtilKt.loadSources(null, null, this);
        return outcome == d9.a.COROUTINE_SUSPENDED ? outcome : new Y8.p_2(outcome);
    }
}
