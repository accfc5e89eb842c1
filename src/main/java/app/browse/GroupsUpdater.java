/*
 * Suspend lambda bound to a ChannelViewModel that turns each incoming group list into the group
 * pane's contents. create stores the list in a new instance, and invoke runs it immediately. The
 * body overwrites the groups state in the model's BrowseState and returns Unit without suspending.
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

public final class GroupsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ChannelViewModel this$0;

    public GroupsUpdater(ChannelViewModel channelViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = channelViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GroupsUpdater groupsUpdater = new GroupsUpdater(this.this$0, continuation);
        groupsUpdater.L$0 = value;
        return groupsUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GroupsUpdater) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.L$0;
        BrowseState browseState = this.this$0.channelSource;
        // Each call builds a fresh ItemsState and replaces the previous one whole; an empty list
        // gives a state like the one BrowseState starts with.
        browseState.groups.setValue(new ItemsState(list));
        return Unit.INSTANCE;
    }
}
