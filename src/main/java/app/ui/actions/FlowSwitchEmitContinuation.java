/*
 * Carries one suspended FlowSwitchCollector.emit call across a resume, keeping the result, the
 * step label and a savedCollector slot.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow2.FlowSwitchCollector;

public final class FlowSwitchEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Fa.j_2 savedCollector;
    public final FlowSwitchCollector collector;

    public FlowSwitchEmitContinuation(FlowSwitchCollector flowSwitchCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowSwitchCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call below as a resumption
        this.label |= 0x80000000;
        // Resuming calls emit again with a null value and this continuation, and hands back emit's
        // result unchanged.
        return this.collector.emit(null, this);
    }
}
