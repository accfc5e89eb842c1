/*
 * Continuation for RecordLayer.readRecord. It keeps the resumed value, sets the top bit of label
 * (3 becomes -2147483645) and calls the static readRecord with its own layer, null and itself.
 */
package tls.engine;

public final class ReadRecordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public io.ktor.utils.io.L_2 L$0;
    public Ea.D_2 L$1;
    public Ea.d_2 L$2;
    public Object result;
    public int label;
    public final RecordLayer this$0;

    public ReadRecordContinuation(RecordLayer recordLayer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = recordLayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordLayer.readRecord(this.this$0, null, this);
    }
}
