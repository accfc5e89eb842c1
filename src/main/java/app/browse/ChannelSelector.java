/*
 * Suspend lambda that maps a WrapperHolder, or null, to the channel its wrapper carries, and gives
 * null when there is no channel to give. create copies the argument into a fresh instance, and
 * invoke builds one and runs its body at once, so the body returns a value and never suspends.
 */
package app.browse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChannelSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ChannelSelector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelSelector channelSelector = new ChannelSelector(2, continuation);
        channelSelector.L$0 = value;
        return channelSelector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ChannelSelector) create((WrapperHolder) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChannelWrapper wrapper;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WrapperHolder wrapperHolder = (WrapperHolder) this.L$0;
        // Both checks short-circuit: a null holder, or a holder whose getWrapper returns null,
        // ends here with a null result.
        if (wrapperHolder == null || (wrapper = wrapperHolder.getWrapper()) == null) {
            return null;
        }
        return wrapper.channel;
    }
}
