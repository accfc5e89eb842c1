/*
 * Holds the state of a suspended DialogStateCollector.emit call. It keeps the last resumed result
 * and a label, and on resumption it calls emit again with a null value and itself as the
 * continuation.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pririvel.flow.DialogStateCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final DialogStateCollector collector;
    public int label;

    public EmitContinuation(DialogStateCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
