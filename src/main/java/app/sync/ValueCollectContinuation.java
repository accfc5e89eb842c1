package app.sync;

import e9.c_2;
import c9.e_2;
import app.flow.FlowSink;

/**
 * Saved state for a suspended emit on the wrapped sink.
 */
public final class ValueCollectContinuation extends c_2 {
    public final FlowSink $collector;
    public int label;
    public Object value;

    public ValueCollectContinuation(FlowSink flowSink, e_2 continuation2) {
        super(continuation2);
        this.$collector = flowSink;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells emit to resume with this frame rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
