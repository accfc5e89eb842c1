/*
 * Keeps the input, parser, headers, builder and state of a suspended LibraryState.parseHeaders
 * call so that it can resume.
 */
package app.util;

import io.ktor.utils.io.I_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseHeadersContinuation extends ContinuationImpl {
    public I_2 input;
    public Object result;
    public i8.l_2 parser;
    public RootViewModel headers;
    public i8.f_2 builder;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark a resumption, then re-enters parseHeaders with null
        // arguments and this object.
        this.state |= Integer.MIN_VALUE;
        return LibraryState.parseHeaders(null, null, null, this);
    }

    public ParseHeadersContinuation(Continuation continuation) {
        super(continuation);
    }
}
