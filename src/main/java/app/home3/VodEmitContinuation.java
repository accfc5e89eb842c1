package app.home3;

import app.flow.ValueCollector;

/**
 * Resume point for a suspended ValueCollector emit call.
 */
public final class VodEmitContinuation extends e9.c_2 {
    public final ValueCollector emitter;
    public int label;
    public Object result;

    public VodEmitContinuation(ValueCollector emitter, c9.e_2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is resuming this frame, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
