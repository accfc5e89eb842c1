/*
 * Keeps the frame of a suspended FlowSink emit: value takes what the awaited call produced, and
 * invokeSuspend passes this object straight back into emit.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.FlowSink;

public final class CollectEmitContinuation extends ContinuationImpl {
    public final FlowSink $collector;
    public int label;
    public Object value;

    public CollectEmitContinuation(FlowSink flowSink, Continuation continuation2) {
        super(continuation2);
        this.$collector = flowSink;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the top bit marks the frame as resumed before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
