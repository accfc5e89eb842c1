/*
 * Suspending function of no arguments that turns a captured catalog into a Playlist route. create
 * hands the same catalog to a fresh instance, and invokeSuspend builds the route from the
 * catalog's id without suspending.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.domain.entities.CatalogSpec;
import app.settings.navigation.Playlist;

public final class MapperFn extends SuspendLambda implements Function1<Object, Object> {
    public final CatalogSpec catalog;

    public MapperFn(CatalogSpec catalogSpec, Continuation continuation) {
        super(1, continuation);
        this.catalog = catalogSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((MapperFn) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new MapperFn(this.catalog, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new Playlist object is made on every run and carries only the id; none of the
        // catalog's other data goes into the route.
        return new Playlist(this.catalog.getId());
    }
}
