package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * Suspend lambda that stores each emitted map as the owner's resolved items.
 */
public final class StoreMapUpdater extends e9.i_2 implements Function2 {
    public Object map;
    public final HomeViewModel owner;

    public StoreMapUpdater(HomeViewModel homeViewModel, c9.e_2 continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final c9.e_2 create(Object value, c9.e_2 continuation) {
        StoreMapUpdater storeMapUpdater = new StoreMapUpdater(owner, continuation);
        storeMapUpdater.map = value;
        return storeMapUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StoreMapUpdater) create((Map) value, (c9.e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d9.a coroutineSingletons = d9.a.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        // The map is assigned by reference; later changes to it are visible through the owner.
        this.owner.resolvedItems = (Map) this.map;
        return Unit.INSTANCE;
    }
}
