package app.ui.actions;

import app.coroutines.Continuation2;
import app.coroutines.CoroutineSingletons;
import app.coroutines.SuspendLambdaBase;
import app.home3.PlayerState;
import app.settings.AppSettings;
import app.settings.FlagSettings;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Action that flips the second flag in FlagSettings to the opposite of its current value.
 */
public final class ToggleSecondFlagCoroutine extends SuspendLambdaBase implements Function1 {
    public final PlayerState viewModel;

    public ToggleSecondFlagCoroutine(PlayerState playerState, Continuation2 continuation) {
        super(1, continuation);
        this.viewModel = playerState;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation2 create(Continuation2 continuation) {
        return new ToggleSecondFlagCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ToggleSecondFlagCoroutine) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The flag settings are reached through the latestIncrementEpochDayDelegate field of
        // AppSettings.
        FlagSettings flagSettings = ((AppSettings) this.viewModel).latestIncrementEpochDayDelegate;
        boolean z = !flagSettings.isSecondFlag();
        KProperty[] kPropertyArr = FlagSettings.properties;
        // Index 1 must match the position of the second-flag property in FlagSettings.properties.
        flagSettings.secondFlagDelegate.setValue(kPropertyArr[1], flagSettings, Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
