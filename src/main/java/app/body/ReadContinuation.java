/*
 * Continuation for a suspended DurationConverter.receiveBody call, keeping the channel and type
 * info in fields across suspension points.
 */
package app.body;

import app.groups.ui.DurationConverter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.utils.io.I_2;

import typeinfo.TypeInfo;

public final class ReadContinuation extends ContinuationImpl {
    public I_2 channel;
    public TypeInfo typeInfo;
    public Object result;
    public int label;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Re-enters receiveBody with null arguments and this continuation, whose flagged label
        // marks the call as a resumption and whose fields hold the saved state.
        return DurationConverter.receiveBody(null, null, null, null, this);
    }
}
