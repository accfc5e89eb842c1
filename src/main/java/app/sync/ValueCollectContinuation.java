/*
 * Frame for a suspended FlowSink emit that stores the resume value in value and passes itself back
 * to emit so collection continues.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.flow.FlowSink;

public final class ValueCollectContinuation extends ContinuationImpl {
    public final FlowSink $collector;
    public int label;
    public Object value;

    public ValueCollectContinuation(FlowSink flowSink, Continuation continuation2) {
        super(continuation2);
        this.$collector = flowSink;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the top bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
