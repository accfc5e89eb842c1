/*
 * Keeps the output, line builder, input, limit and position of a suspended CategoryLike.readLine
 * call between suspensions.
 */
package app.util;

import io.ktor.utils.io.I_2;
import io.ktor.utils.io.L_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadLineContinuation extends ContinuationImpl {
    public L_2 output;
    public StringBuilder builder;
    public I_2 input;
    public long limit;
    public long position;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks the call as a resumption; the null arguments leave readLine
        // with only this object's saved fields.
        this.state |= Integer.MIN_VALUE;
        return CategoryLike.readLine(null, null, this);
    }

    public ReadLineContinuation(Continuation continuation) {
        super(continuation);
    }
}
