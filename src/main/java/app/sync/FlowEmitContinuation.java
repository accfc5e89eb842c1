package app.sync;

import e9.c_2;
import c9.e_2;
import app.state.StateSink;

/**
 * Saved state for a suspended emit on the state sink.
 */
public final class FlowEmitContinuation extends c_2 {
    public int label;
    public Object value;
    public final StateSink sink;

    public FlowEmitContinuation(StateSink stateSink, e_2 continuation2) {
        super(continuation2);
        this.sink = stateSink;
    }

    @Override // e9.c_2
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption, so emit continues with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
