package app.home2;

import S.p0_2;
import app.ui.model.ChannelInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Suspend lambda writing each emitted channel info into the given mutable state.
 */
public final class ListStateUpdater extends e9.i_2 implements Function2 {
    public Object value;
    public final p0_2 owner;

    public ListStateUpdater(p0_2 mutableState, c9.e_2 continuation) {
        super(2, continuation);
        this.owner = mutableState;
    }

    @Override
    public final c9.e_2 create(Object value, c9.e_2 continuation) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(owner, continuation);
        listStateUpdater.value = value;
        return listStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ListStateUpdater) create((ChannelInfo) value, (c9.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d9.a coroutineSingletons = d9.a.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        ChannelInfo channelInfo = (ChannelInfo) this.value;
        // The default list is read but not used for the state update.
        List list = HomeContent.defaultList;
        // The value, which may be null, replaces the state's current value directly.
        this.owner.setValue(channelInfo);
        return Unit.INSTANCE;
    }
}
