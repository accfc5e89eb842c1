package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that forwards each emitted index to the owner's scroll index state.
 */
public final class IndexSelector extends e9.i_2 implements Function2 {
    public int index;
    public final HomeViewModel owner;

    public IndexSelector(HomeViewModel homeViewModel, c9.e_2 continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final c9.e_2 create(Object value, c9.e_2 continuation) {
        IndexSelector indexSelector = new IndexSelector(owner, continuation);
        // The incoming value is narrowed to int; larger Number values are truncated.
        indexSelector.index = ((Number) value).intValue();
        return indexSelector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((IndexSelector) create(Integer.valueOf(((Number) value).intValue()), (c9.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d9.a coroutineSingletons = d9.a.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        this.owner.scrollIndex.h(this.index);
        return Unit.INSTANCE;
    }
}
