/*
 * Resume frame for a suspended ValueCollector.emit: it saves the resumed result, sets the sign bit
 * of label while keeping its lower bits, and re-enters emit with a null value and this
 * continuation.
 */
package app.home3;

import app.flow.collect.ValueCollector;

public final class VodEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ValueCollector emitter;
    public int label;
    public Object result;

    public VodEmitContinuation(ValueCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
