/*
 * A coroutine body that, when started with a CoroutineScope, wraps a LazyValueFunction over
 * settings with FlowHelpers.wrap and returns the result. invoke builds a fresh instance through
 * create and then runs invokeSuspend on it at once. The body never suspends.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;

import continuations.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import flows.FlowHelpers;

import results.CoroutineUtils;

public final class PrefsFlowContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public AppSettings settings;

    @Override
    public final Object invoke(Object object, Object completion) {
        return ((PrefsFlowContinuation) create((CoroutineScope) object, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PrefsFlowContinuation(AppSettings settings, Continuation completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        return FlowHelpers.wrap(new LazyValueFunction(this.settings, 0));
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not stored. Only settings is carried into the new instance.
        return new PrefsFlowContinuation(this.settings, completion);
    }
}
