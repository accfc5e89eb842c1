/*
 * Zero-argument suspend lambda that flips the low-latency setting on the settings object held by
 * state. invoke creates a fresh instance and runs it at once. invokeSuspend reads the current
 * flag, negates it and writes it back without suspending, so two runs restore the original value.
 */
package app.ui.actions;

import app.content.StateHolder2;
import app.groups.CoroutineUtils;
import app.home3.SettingsState;
import app.settings.SettingsController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleFlagAction extends SuspendLambda implements Function1<Object, Object> {
    public final StateHolder2 state;

    public ToggleFlagAction(StateHolder2 state, Continuation continuation) {
        super(1, continuation);
        this.state = state;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Continuation c) {
        return new ToggleFlagAction(this.state, c);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((ToggleFlagAction)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        List options = SettingsOptions.options;
        StateHolder2 holder = this.state;
        // Both reads of the holder happen before the write, so an unchanged holder yields the same
        // settings object each time.
        SettingsState settings = (SettingsState)holder.getValue();
        // A current value of false becomes true, and true becomes false.
        boolean enabled = !((SettingsController)(SettingsState)holder.getValue()).getLowLatency();
        ((SettingsController)settings).setLowLatency(enabled);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
