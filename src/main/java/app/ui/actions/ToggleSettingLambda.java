package app.ui.actions;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.home3.PlayerState;
import app.results.ResultUtils;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Flips the enabled setting on the player's app settings each time it is invoked.
 */
public final class ToggleSettingLambda extends SuspendLambdaBase implements Function1<Object, Object> {

    public final PlayerState state;

    public ToggleSettingLambda(PlayerState state, Continuation continuation) {
        super(1, continuation);
        this.state = state;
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
        // This assumes the state is the AppSettings, and any other implementation fails with
        // ClassCastException.
        final AppSettings appSettings = (AppSettings) state;
        // Read current state and toggle it.
        final boolean current = appSettings.getEnableVisualEffects();
        final boolean updated = !current;
        // The flag is the settings' delegate at index 2: the visual effects one.
        appSettings.setEnableVisualEffects(updated);
        return Unit.INSTANCE;
    }
}
