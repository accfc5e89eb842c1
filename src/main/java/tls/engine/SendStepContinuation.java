/*
 * Continuation bound to a HandshakeEngine. invokeSuspend keeps the value in result, ORs
 * Integer.MIN_VALUE into label and calls sendStep on that engine, holding no other state.
 */
package tls.engine;

public final class SendStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HandshakeEngine this$0;

    public SendStepContinuation(HandshakeEngine handshakeEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = handshakeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendStep(this);
    }
}
