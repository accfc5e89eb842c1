package app.home2;

import S.p0_2;
import app.ui.model.ChannelInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Suspend lambda writing each emitted channel info into the given mutable state.
 */
public final class ListStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final p0_2 owner;

    public ListStateUpdater(p0_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(owner, continuation);
        listStateUpdater.value = value;
        return listStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ListStateUpdater) create((ChannelInfo) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d9.a coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        ChannelInfo channelInfo = (ChannelInfo) this.value;
        // The default list is read but not used for the state update.
        List list = HomeContent.gradientColors;
        // The value, which may be null, replaces the state's current value directly.
        this.owner.setValue(channelInfo);
        return Unit.INSTANCE;
    }
}
