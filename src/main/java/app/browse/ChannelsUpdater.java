/*
 * Suspend lambda bound to a ChannelViewModel that takes each incoming channel list and publishes
 * it as the channel pane's contents. create stores the list in a new instance, and invoke runs
 * that instance straight away. The body replaces the channels state held in the model's
 * BrowseState and returns Unit without suspending.
 */
package app.browse;

import java.util.List;

import app.flow3.ItemsState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChannelsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ChannelViewModel this$0;

    public ChannelsUpdater(ChannelViewModel channelViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = channelViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelsUpdater channelsUpdater = new ChannelsUpdater(this.this$0, continuation);
        channelsUpdater.L$0 = value;
        return channelsUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ChannelsUpdater) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.L$0;
        BrowseState browseState = this.this$0.channelSource;
        // Wraps the list in a fresh ItemsState and replaces the previous state outright rather
        // than merging; an empty list gives a state like the one BrowseState starts with.
        browseState.channels.setValue(new ItemsState(list));
        return Unit.INSTANCE;
    }
}
