/*
 * Continuation frame for a suspended FlowSwitchCollector.emit call. On resume it stores the
 * result, flags its label and calls emit again, passing itself.
 */
package app.home;

import app.flow2.FlowSwitchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final FlowSwitchCollector collector;
    public Object result;

    public EmitContinuation(FlowSwitchCollector collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set as a marker on the label; emit reads it.
        this.label |= Integer.MIN_VALUE;  // 0x80000000
        return this.collector.emit(null, this);
    }
}
