/*
 * Suspend lambda that stores a captured list as ChannelViewModel's channels value; invoke builds a
 * copy through create, which ignores the scope argument, and runs it, returning Unit.
 */
package app.channel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ListStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final ChannelViewModel state;

    public ListStateSetter(ChannelViewModel state, List items, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListStateSetter(this.state, this.items, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListStateSetter) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0($result);
        // The whole value is replaced by the captured list, and every copy made by create writes
        // that same list object.
        this.state.channels.setValue(this.items);
        return Unit.INSTANCE;
    }
}
