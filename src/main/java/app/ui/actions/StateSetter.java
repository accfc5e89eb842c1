/*
 * Suspending callback that copies each CatalogSpec it receives into a produce-state scope. create
 * keeps the incoming catalog in value on a new instance bound to the continuation. invokeSuspend
 * casts it back, sets it and returns Unit without suspending.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.domain.entities.CatalogSpec;

public final class StateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final androidx.compose.runtime.ProduceStateScope catalogState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateSetter) create((CatalogSpec) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public StateSetter(androidx.compose.runtime.ProduceStateScope mediaState, Continuation continuation) {
        super(2, continuation);
        this.catalogState = mediaState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        StateSetter stateSetter = new StateSetter(this.catalogState, continuation);
        // invokeSuspend gets only Unit, so this field is the only path by which the catalog
        // reaches the state.
        stateSetter.value = obj;
        return stateSetter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast throws if value holds something other than a CatalogSpec. A null passes the
        // cast and is stored as is.
        this.catalogState.setValue((CatalogSpec) this.value);
        return Unit.INSTANCE;
    }
}
