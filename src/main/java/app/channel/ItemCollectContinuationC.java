/*
 * Frame for a suspended DialogStateCollector.emit call; on resumption it keeps the value in
 * result, sets the sign bit of label and hands itself back to emit.
 */
package app.channel;

import pririvel.flow.DialogStateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemCollectContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final DialogStateCollector collector;

    public ItemCollectContinuationC(DialogStateCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null, so the resumed value is carried only by result.
        return this.collector.emit(null, this);
    }
}
