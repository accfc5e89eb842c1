/*
 * Continuation tied to one HandshakeEngine. On resume it saves the value in result, ORs
 * Integer.MIN_VALUE into label (1 becomes -2147483647) and re-enters that engine's flushStep.
 */
package tls.engine;

public final class FlushStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HandshakeEngine this$0;

    public FlushStepContinuation(HandshakeEngine handshakeEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = handshakeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flushStep(this);
    }
}
