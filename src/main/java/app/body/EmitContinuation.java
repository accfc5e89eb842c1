/*
 * Continuation that keeps the collector and the resume result of a suspended ContentSender.emit
 * call, so that emit can continue from its saved label.
 */
package app.body;

import kotlin.coroutines.Continuation;
import flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final ContentSender sender;

    public EmitContinuation(ContentSender contentSender, Continuation continuation) {
        super(continuation);
        this.sender = contentSender;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit flags the label as a resumption for the state machine, and emit is
        // re-entered with null because the state it needs is held in this object.
        this.label |= Integer.MIN_VALUE;
        return this.sender.emit(null, this);
    }
}
