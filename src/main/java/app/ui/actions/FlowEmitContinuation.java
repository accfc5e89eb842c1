/*
 * Resumes a suspended MapCollector.emit. The result is saved in result and emit is called again
 * with null and this continuation, letting emit continue from the step recorded in label.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.ops.MapCollector;

public final class FlowEmitContinuation extends ContinuationImpl {

    public final MapCollector collector;

    public Object result;

    public int label;

    public FlowEmitContinuation(MapCollector mapCollector, Continuation continuation) {
        super(continuation);
        collector = mapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
