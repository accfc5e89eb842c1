package app.ui.actions;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.home3.PlayerState;
import app.results.ResultUtils;
import app.settings.AppSettings;
import app.settings.PlayerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Flips the enabled setting on the player's app settings each time it is invoked.
 */
public final class ToggleSettingLambda extends SuspendLambdaBase implements Function1 {

    public final PlayerState state;

    public ToggleSettingLambda(PlayerState state, Continuation continuation) {
        this.state = state;
        super(1, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ToggleSettingLambda(state, continuation);
    }

    @Override
    public final Object invoke(Object continuationObj) {
        Continuation cont = (Continuation) continuationObj;
        ToggleSettingLambda lambda = (ToggleSettingLambda) create(cont);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // This assumes the state is a PlayerController, and any other implementation fails with
        // ClassCastException.
        final AppSettings appSettings = ((PlayerController) state).appSettings;
        // Read current state and toggle it.
        final boolean current = appSettings.isSettingEnabled();
        final boolean updated = !current;
        // The write goes through the delegate at index 2, which must correspond to settingEnabled.
        appSettings.settingEnabled.setValue(AppSettings.delegates[2], appSettings, updated);
        return Unit.INSTANCE;
    }
}
