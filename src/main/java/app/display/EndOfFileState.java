/*
 * Continuation object that lets a suspended DialogStateCollector.emit call resume; it keeps the
 * collector and carries the resume result and the label between suspensions.
 */
package app.display;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pririvel.flow.DialogStateCollector;

public final class EndOfFileState extends ContinuationImpl {
    public final DialogStateCollector collector;
    public int label;
    public Object result;

    public EndOfFileState(DialogStateCollector dialogStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = dialogStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
