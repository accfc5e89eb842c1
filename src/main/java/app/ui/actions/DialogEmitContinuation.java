/*
 * Continuation object for a suspended call to DialogStateCollector.emit. It keeps the resumption
 * result and the step label, and on resume it re-enters emit with itself.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pririvel.flow.DialogStateCollector;

public final class DialogEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DialogStateCollector collector;

    public DialogEmitContinuation(DialogStateCollector dialogStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = dialogStateCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call below as a resumption
        this.label |= 0x80000000;
        // Passes null as the emitted value and this object as the continuation, and returns
        // whatever emit returns.
        return this.collector.emit(null, this);
    }
}
