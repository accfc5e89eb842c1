/*
 * Flips the match-frame-rate setting held by the SettingsController behind state. Each run reads
 * the current value, negates it and writes it back without suspending, so two runs restore the
 * original value. create and invoke only make a new instance sharing the same state holder.
 */
package app.ui.actions;

import java.util.List;

import app.content.StateHolder2;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import app.groups.CoroutineUtils;
import app.home3.SettingsState;
import app.results.ResultUtils;
import app.settings.SettingsController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleFirstFlagLambda extends SuspendLambdaBase implements Function1<Object, Object> {

    public final StateHolder2 state;

    public ToggleFirstFlagLambda(StateHolder2 state, Continuation continuation) {
        super(1, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ToggleFirstFlagLambda(state, continuation);
    }

    @Override
    public final Object invoke(Object continuationObj) {
        Continuation cont = (Continuation) continuationObj;
        return ((ToggleFirstFlagLambda) create(cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.getCoroutineSuspended();
        ResultUtils.throwOnFailure(result);
        final List<Integer> sizes = SettingsOptions.options;
        final StateHolder2 state = this.state;
        // The state value is read once for writing and again for the current flag. Both reads
        // expect a SettingsState that is also a SettingsController, and anything else fails with
        // ClassCastException.
        final SettingsState value = (SettingsState) state.getValue();
        final boolean current = ((SettingsController) (SettingsState) state.getValue()).getMatchFrameRate();
        final boolean toggled = !current;
        ((SettingsController) value).setMatchFrameRate(toggled);
        return Unit.INSTANCE;
    }
}
