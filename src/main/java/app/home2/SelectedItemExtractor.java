package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda mapping a selected group to its group, or null when nothing is selected.
 */
public final class SelectedItemExtractor extends e9.i_2 implements Function2 {
    public Object selectedGroup;

    public SelectedItemExtractor(int arity, c9.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final c9.e_2 create(Object value, c9.e_2 continuation) {
        SelectedItemExtractor selectedItemExtractor = new SelectedItemExtractor(2, continuation);
        selectedItemExtractor.selectedGroup = value;
        return selectedItemExtractor;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SelectedItemExtractor) create((SelectedGroup) value, (c9.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d9.a coroutineSingletons = d9.a.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        SelectedGroup selectedGroup = (SelectedGroup) this.selectedGroup;
        // A null selection passes through as null rather than failing.
        return selectedGroup != null ? selectedGroup.group : null;
    }
}
