package app.browse;

import pririvel.flow.DialogStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the collector's emit call, holding its resume result and state label.
 */
public final class SelectionEmitContinuation extends ContinuationImpl {
    public final DialogStateCollector $collector;
    public int label;
    public Object result;

    public SelectionEmitContinuation(DialogStateCollector dialogStateCollector, Continuation continuation) {
        super(continuation);
        this.$collector = dialogStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
