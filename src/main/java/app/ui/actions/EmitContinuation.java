/*
 * Continuation for a suspending ValueCollector.emit. It stores the resumed result and calls emit
 * again with null and itself, so emit can carry on from the step recorded in label.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.collect.ValueCollector;

public final class EmitContinuation extends ContinuationImpl {

    public final ValueCollector collector;

    public Object result;

    public int label;

    public EmitContinuation(ValueCollector flowCollector, Continuation continuation) {
        super(continuation);
        collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sign bit marks this continuation as being resumed.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
