/*
 * Resume state for EmitCollector.emit: it stores the last resume value and a label, then sends
 * control back into emit with itself as the continuation.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EmitCollector savedEmitter;
    public final EmitCollector emitter;

    public EmitContinuation(EmitCollector emitter, Continuation continuation2) {
        super(continuation2);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower label bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
