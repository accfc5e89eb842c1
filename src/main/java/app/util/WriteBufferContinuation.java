/*
 * Holds the output channel, source ByteBuffer, length, offset and remaining count of a suspended
 * CategoryLike.writeBuffer call.
 */
package app.util;

import io.ktor.utils.io.L_2;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteBufferContinuation extends ContinuationImpl {
    public L_2 output;
    public ByteBuffer buffer;
    public int length;
    public int offset;
    public Object result;
    public int remaining;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark a resumption, then re-enters writeBuffer with null
        // and zero arguments and this object.
        this.state |= Integer.MIN_VALUE;
        return CategoryLike.writeBuffer(null, null, 0, 0, this);
    }

    public WriteBufferContinuation(Continuation continuation) {
        super(continuation);
    }
}
