/*
 * Continuation for RecordLayer.writeRecord. On resume it saves the value, sets label's sign bit (2
 * becomes -2147483646) and calls the static writeRecord with its own layer, null and itself. L$0
 * to L$4 are public fields.
 */
package tls.engine;

import java.nio.ByteBuffer;

public final class WriteRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RecordLayer L$0;
    public io.ktor.utils.io.I_2 L$1;
    public F8.h_2 L$2;
    public Object L$3;
    public ByteBuffer L$4;
    public Object result;
    public int label;
    public final RecordLayer this$0;

    public WriteRecordContinuation(RecordLayer recordLayer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = recordLayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordLayer.writeRecord(this.this$0, null, this);
    }
}
