/*
 * One-argument suspend lambda that flips the live UI flag read by getHideOnClickChannel and
 * returns Unit. create gives a new instance the same view model, and invoke runs it at once
 * without suspending. Each run reverses the previous state, so two runs cancel out.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambdaBase;
import app.home3.PlayerState;
import app.settings.AppSettings;
import app.settings.LiveUiSettings;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ToggleFlagCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
    public final PlayerState viewModel;

    public ToggleFlagCoroutine(PlayerState playerState, Continuation continuation) {
        super(1, continuation);
        this.viewModel = playerState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Continuation continuation) {
        return new ToggleFlagCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ToggleFlagCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Throws ClassCastException unless the view model is also an AppSettings; in that case
        // nothing is toggled.
        LiveUiSettings liveUiSettings = ((AppSettings) this.viewModel).getLiveUiSettings();
        // The stored value is the negation of what was read, so false becomes true and true
        // becomes false.
        boolean z = !liveUiSettings.getHideOnClickChannel();
        liveUiSettings.setHideOnClickChannel(z);
        return Unit.INSTANCE;
    }
}
