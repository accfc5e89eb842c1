/*
 * Suspend lambda that turns ChannelViewModel's isLoading state off; invoke builds a fresh copy
 * through create, which ignores its scope argument, and runs that copy, returning Unit.
 */
package app.channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadingFlagReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel state;

    public LoadingFlagReset(ChannelViewModel state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadingFlagReset(this.state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadingFlagReset) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0($result);
        // Always writes false, whatever the flag held before, so running it more than once has the
        // same effect as running it once.
        this.state.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
