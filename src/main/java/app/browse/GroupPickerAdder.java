/*
 * Suspend lambda bound to a ChannelViewModel that, given a channel, adds a GroupPickerMarker for
 * it to the model's history. create puts the channel in a fresh instance, and invoke runs that
 * instance at once without suspending.
 */
package app.browse;

import app.domain.entities.Channel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GroupPickerAdder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ChannelViewModel this$0;

    public GroupPickerAdder(ChannelViewModel channelViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = channelViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GroupPickerAdder groupPickerAdder = new GroupPickerAdder(this.this$0, continuation);
        groupPickerAdder.L$0 = value;
        return groupPickerAdder;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GroupPickerAdder) create((Channel) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H6.s_2.O();
        ResultKt.throwOnFailure(result);
        // The channel comes from L$0, which create fills. A null channel gets through the casts,
        // but the GroupPickerMarker constructor then throws, so nothing is added.
        Channel channel = (Channel) this.L$0;
        GroupPickerMarker allOfPickerList = new GroupPickerMarker(channel);
        // One marker is built and added on each call, and the result is always Unit.
        this.this$0.getHistory().add(allOfPickerList);
        return Unit.INSTANCE;
    }
}
