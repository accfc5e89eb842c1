/*
 * Carries the output, buffer, value and input of a suspended CategoryLike.writeChannel call across
 * suspensions.
 */
package app.util;

import io.ktor.utils.io.I_2;
import io.ktor.utils.io.L_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteChannelContinuation extends ContinuationImpl {
    public L_2 output;
    public D8.a buffer;
    public Object value;
    public I_2 input;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks a resumption, so writeChannel is re-entered with null
        // arguments and relies on these saved fields.
        this.state |= Integer.MIN_VALUE;
        return CategoryLike.writeChannel(null, null, this);
    }

    public WriteChannelContinuation(Continuation continuation) {
        super(continuation);
    }
}
