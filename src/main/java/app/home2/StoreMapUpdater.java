/*
 * Suspend lambda that replaces the owning HomeViewModel's resolvedItems with each map it receives.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class StoreMapUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object map;
    public final HomeViewModel owner;

    public StoreMapUpdater(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        StoreMapUpdater storeMapUpdater = new StoreMapUpdater(owner, continuation);
        storeMapUpdater.map = value;
        return storeMapUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any non-Map argument fails in this cast; each call works on its own instance.
        return ((StoreMapUpdater) create((Map) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(result);
        // A plain field assignment of the reference as given; no copy is made here, so later
        // changes to that map object show through resolvedItems.
        this.owner.resolvedItems = (Map) this.map;
        return Unit.INSTANCE;
    }
}
