/*
 * Continuation whose invokeSuspend keeps the incoming value in result, sets the sign bit of label
 * and calls S4.f_2.g0 with three nulls and itself.
 */
package tls.engine;

import java.io.IOException;

public final class FinishStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public n8.m_2 L$0;
    public Object result;
    public int label;

    public FinishStepContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return S4.f_2.g0(null, null, null, this);
    }
}
