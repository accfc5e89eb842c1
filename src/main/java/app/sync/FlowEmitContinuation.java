/*
 * Carries a StateSink emit across a suspension, recording the resume value and handing this frame
 * back to the sink's emit.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.state.StateSink;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public final StateSink sink;

    public FlowEmitContinuation(StateSink stateSink, Continuation continuation2) {
        super(continuation2);
        this.sink = stateSink;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
