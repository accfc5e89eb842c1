/*
 * Continuation bound to one HandshakeEngine. When resumed it records the value, sets the sign bit
 * of label and calls packetStep on that engine; L$0 holds a D8.d_2.
 */
package tls.engine;

public final class PacketStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public D8.d_2 L$0;
    public Object result;
    public int label;
    public final HandshakeEngine this$0;

    public PacketStepContinuation(HandshakeEngine handshakeEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = handshakeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.packetStep(this);
    }
}
