/*
 * Continuation tied to one HandshakeEngine. It stores the resumed value in result, sets the high
 * bit of label and calls recordStep on that engine; L$0 is an additional HandshakeEngine field.
 */
package tls.engine;

public final class RecordStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HandshakeEngine L$0;
    public Object result;
    public int label;
    public final HandshakeEngine this$0;

    public RecordStepContinuation(HandshakeEngine handshakeEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = handshakeEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordStep(this);
    }
}
