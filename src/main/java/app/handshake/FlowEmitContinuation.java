/*
 * Continuation recording the result and label of a suspended ValueCollector.emit call between
 * suspension points.
 */
package app.handshake;

import collectors.ValueCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueCollector collector;

    public FlowEmitContinuation(ValueCollector valueCollector, coroutines.Continuation2 continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks the label as a resumed call before emit is entered again with a null
        // value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
