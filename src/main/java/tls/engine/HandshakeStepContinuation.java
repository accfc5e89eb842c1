/*
 * Continuation bound to the HandshakeEngine given at construction. invokeSuspend stores the
 * resumed value, sets label's top bit while keeping its lower 31 bits, and calls handshakeStep on
 * that same engine; the L$ and I$0 fields are untouched here.
 */
package tls.engine;

public final class HandshakeStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public HandshakeData L$1;
    public HandshakeEngine L$2;
    public int I$0;
    public Object result;
    public int label;
    public final HandshakeEngine this$0;

    public HandshakeStepContinuation(HandshakeEngine handshakeEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = handshakeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handshakeStep(this);
    }
}
