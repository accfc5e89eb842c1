/*
 * A coroutine body that publishes a Bundle into settings.bundleState. invoke first builds a fresh
 * instance through create, which stores the Bundle argument in value, and then runs invokeSuspend
 * on that instance. The body has no suspension point, so one call stores the Bundle and returns
 * Unit.
 */
package app.settings;

import android.os.Bundle;

import continuations.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.CoroutineUtils;

public final class BundleStateSetter extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object value;
    public AppSettings settings;

    @Override
    public final Object invoke(Object object, Object completion) {
        return ((BundleStateSetter) create((Bundle) object, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public BundleStateSetter(AppSettings settings, Continuation completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        Bundle bundle = (Bundle) this.value;
        settings.bundleState.setValue(bundle);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets its own instance, so settings is shared while value belongs to a single
        // invocation.
        BundleStateSetter setter = new BundleStateSetter(this.settings, completion);
        setter.value = value;
        return setter;
    }
}
