/*
 * Continuation bound to a HandshakeEngine. On resume it saves the value, flags label with
 * Integer.MIN_VALUE and re-enters receiveStep with two null arguments and itself; L$0 is a
 * TlsRecord field.
 */
package tls.engine;

public final class ReceiveStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TlsRecord L$0;
    public Object result;
    public int label;
    public final HandshakeEngine this$0;

    public ReceiveStepContinuation(HandshakeEngine handshakeEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = handshakeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.receiveStep(null, null, this);
    }
}
