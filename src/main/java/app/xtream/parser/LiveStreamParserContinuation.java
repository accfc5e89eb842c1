/*
 * Acts as the continuation for ReplayLoader.load. invokeSuspend stores the resumed value, sets the
 * resume bit and calls load again with this object, passing null as the first argument. A
 * suspension marker is returned unchanged, and any other value is wrapped in a ResultBox.
 */
package app.xtream.parser;

import app.domain.entities.Replay;

import continuations.ContinuationBase;
import kotlin.coroutines.Continuation;
import results.ResultBox;
import suspend.SuspendState;

public final class LiveStreamParserContinuation extends ContinuationBase {

    public final ReplayLoader parser;

    public Replay liveStream;

    public int flags;

    public Object result;

    public LiveStreamParserContinuation(
            ReplayLoader parser,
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
        // Returning the marker as it is tells the caller the work is still pending, so the marker
        // is never mistaken for a result.
        if (obj2 == SuspendState.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new ResultBox(obj2);
    }

}
