/*
 * Saves reader, index, owner, text and state across suspensions of LibraryState.skipText.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkipTextContinuation extends ContinuationImpl {
    public Object reader;
    public int index;
    public Object owner;
    public CharSequence text;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption with the sign bit before re-entering skipText with a null argument
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return LibraryState.skipText(null, this);
    }

    public SkipTextContinuation(Continuation continuation) {
        super(continuation);
    }
}
