/*
 * Continuation that, when resumed, stores the value in result, sets the sign bit of label and
 * calls H6.s_2.B0 with null for its first five arguments and itself last.
 */
package tls.engine;

public final class ConfigStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public n8.s_2 L$0;
    public c9.l_2 L$1;
    public HandshakeEngine L$2;
    public Object result;
    public int label;

    public ConfigStepContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws a2.c_2 {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return H6.s_2.B0(null, null, null, null, null, this);
    }
}
