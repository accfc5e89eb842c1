/*
 * Keeps the state of a suspended NameFilterCollector.emit call, its resume result and its step
 * label, so that resuming can re-enter emit.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameFilterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NameFilterCollector collector;

    public NameFilterEmitContinuation(NameFilterCollector nameFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = nameFilterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call below as a resumption
        this.label |= 0x80000000;
        // Re-entry passes null as the value and this object as the continuation, and emit's result
        // is returned directly.
        return this.collector.emit(null, this);
    }
}
