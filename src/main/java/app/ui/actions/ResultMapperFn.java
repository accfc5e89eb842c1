/*
 * Suspending function of no arguments that converts a captured domain EpgSource into the settings
 * navigation EpgSource route with the same id, returning it without suspending. create passes the
 * captured source on to each new instance.
 */
package app.ui.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.domain.entities.EpgSource;

public final class ResultMapperFn extends SuspendLambda implements Function1<Object, Object> {
    public final EpgSource epgSource;

    public ResultMapperFn(EpgSource epgSource, Continuation continuation) {
        super(1, continuation);
        this.epgSource = epgSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ResultMapperFn) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new ResultMapperFn(this.epgSource, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Two classes share the name EpgSource, so the route is written with its full package.
        // Only the id is carried across.
        return new app.settings.navigation.EpgSource(this.epgSource.getId());
    }
}
