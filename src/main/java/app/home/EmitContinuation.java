package app.home;

import app.flow2.FlowSwitchCollector;
import continuation.Continuation2;
import coroutines.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final FlowSwitchCollector collector;
    public Object result;

    public EmitContinuation(FlowSwitchCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so emit reuses it and continues
        // from the stored label.
        this.label |= Integer.MIN_VALUE;  // 0x80000000
        return this.collector.emit(null, this);
    }
}
