/*
 * Saved frame for DialogStateCollector.emit: when resumed it records the value, sets the sign bit
 * of state and calls emit with a null value and itself. It returns emit's result unchanged.
 */
package app.ui.input;

import pririvel.flow.DialogStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DialogStateCollector emitter;

    public EmitContinuation(DialogStateCollector dialogStateCollector, Continuation continuation) {
        super(continuation);
        this.emitter = dialogStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
