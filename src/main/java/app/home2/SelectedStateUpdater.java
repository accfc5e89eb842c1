package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that copies each emitted selected group into the owner's selected group state.
 */
public final class SelectedStateUpdater extends e9.i_2 implements Function2 {
    public Object selectedGroup;
    public final HomeViewModel owner;

    public SelectedStateUpdater(HomeViewModel homeViewModel, c9.e_2 continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final c9.e_2 create(Object value, c9.e_2 continuation) {
        SelectedStateUpdater selectedStateUpdater = new SelectedStateUpdater(owner, continuation);
        // The value may be null; it is stored as is and written through unchanged.
        selectedStateUpdater.selectedGroup = value;
        return selectedStateUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SelectedStateUpdater) create((SelectedGroup) value, (c9.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d9.a coroutineSingletons = d9.a.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        this.owner.selectedGroup.setValue((SelectedGroup) this.selectedGroup);
        return Unit.INSTANCE;
    }
}
