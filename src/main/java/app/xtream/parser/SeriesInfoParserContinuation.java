/*
 * Acts as the continuation for WatchableLoader.load. invokeSuspend stores the resumed value, sets
 * the resume bit and calls load again with this object and a null first argument. A suspension
 * marker passes straight back, and any other value is wrapped in a ResultBox.
 */
package app.xtream.parser;

import app.domain.entities.Watchable;

import continuations.ContinuationBase;
import kotlin.coroutines.Continuation;
import results.ResultBox;
import suspend.SuspendState;

public final class SeriesInfoParserContinuation extends ContinuationBase {

    public final WatchableLoader parser;
    public Watchable series;
    public int flags;
    public Object result;

    public SeriesInfoParserContinuation(
            WatchableLoader parser,
            Continuation continuation1) {
        super(continuation1);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed from suspension
        this.flags |= 0x80000000;
        Object obj2 = this.parser.load(null, this);
        // Returning the marker as it is keeps the call pending instead of boxing the marker as
        // though it were a result.
        if (obj2 == SuspendState.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new ResultBox(obj2);
    }

}
