/*
 * Suspend lambda that writes each received GroupDestination, null included, into the owning
 * HomeViewModel's selectedGroup state.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object selectedGroup;
    public final HomeViewModel owner;

    public SelectedStateUpdater(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SelectedStateUpdater selectedStateUpdater = new SelectedStateUpdater(owner, continuation);
        selectedStateUpdater.selectedGroup = value;
        return selectedStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Only a GroupDestination or null passes this cast; each call runs on a fresh instance.
        return ((SelectedStateUpdater) create((GroupDestination) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        // Replaces the previous selection; a null argument leaves selectedGroup holding null.
        this.owner.selectedGroup.setValue((GroupDestination) this.selectedGroup);
        return Unit.INSTANCE;
    }
}
