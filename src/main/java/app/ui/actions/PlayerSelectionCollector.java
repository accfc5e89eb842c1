/*
 * Suspend lambda that takes a PlayerEngine and records it as the chosen player on the settings
 * object currently held by state. invoke casts the argument to PlayerEngine before create, so a
 * wrong type fails there. invokeSuspend reads the holder's value when it runs, so whatever
 * settings object is held at that moment is the one updated.
 */
package app.ui.actions;

import app.content.StateHolder2;
import app.groups.CoroutineUtils;
import app.home3.PlayerEngine;
import app.home3.SettingsState;
import app.settings.SettingsController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Engine given to create, read back in invokeSuspend.
     */
    public Object value;
    public final StateHolder2 state;

    public PlayerSelectionCollector(StateHolder2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        PlayerSelectionCollector playerSelectionCollector = new PlayerSelectionCollector(this.state, c);
        playerSelectionCollector.value = arg;
        return playerSelectionCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((PlayerSelectionCollector)this.create((PlayerEngine)arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        PlayerEngine engine = (PlayerEngine)this.value;
        List options = SettingsOptions.options;
        ((SettingsController)(SettingsState)this.state.getValue()).setPlayer(engine);
        return Unit.INSTANCE;
    }
}
