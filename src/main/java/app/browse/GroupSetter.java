/*
 * Suspend lambda bound to a ChannelViewModel that writes each group it receives into the
 * selectedGroup state of the model's BrowseState. create stores the group in a new instance, and
 * invoke runs that instance's body straight away without suspending.
 */
package app.browse;

import app.domain.entities.Group;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GroupSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ChannelViewModel this$0;

    public GroupSetter(ChannelViewModel channelViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = channelViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GroupSetter groupSetter = new GroupSetter(this.this$0, continuation);
        groupSetter.L$0 = value;
        return groupSetter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((GroupSetter) create((Group) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Group group = (Group) this.L$0;
        // No null check here: a null group is stored as is, which puts selectedGroup back to its
        // starting value of null.
        this.this$0.channelSource.selectedGroup.setValue(group);
        return Unit.INSTANCE;
    }
}
