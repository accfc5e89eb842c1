/*
 * Resume frame for a suspended TypeFilterCollector.emit: it records the resumed result, sets the
 * sign bit of label while its low bits stay intact, and calls emit again with a null value and
 * itself.
 */
package app.home3;

public final class MappingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TypeFilterCollector emitter;
    public int label;
    public Object result;

    public MappingEmitContinuation(TypeFilterCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
