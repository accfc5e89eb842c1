/*
 * Holds the suspended state of NameFilterCollector.emit. When resumed, it saves the incoming
 * result and calls emit again with itself as the continuation, so emit can read result and label
 * to continue.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NameFilterCollector owner;

    public CollectContinuation(NameFilterCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // suspend.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for emit
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
