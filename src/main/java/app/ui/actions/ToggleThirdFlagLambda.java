/*
 * Flips the show-buffering-loader setting held by the SettingsController behind state. Each run
 * reads the flag, negates it and writes it back without suspending, so running twice restores the
 * original value. create and invoke only build a new instance over the same state holder.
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

public final class ToggleThirdFlagLambda extends SuspendLambdaBase implements Function1<Object, Object> {

    public final StateHolder2 state;

    public ToggleThirdFlagLambda(StateHolder2 state, Continuation continuation) {
        super(1, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ToggleThirdFlagLambda(state, continuation);
    }

    @Override
    public final Object invoke(Object continuationObj) {
        Continuation cont = (Continuation) continuationObj;
        return ((ToggleThirdFlagLambda) create(cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.getCoroutineSuspended();
        ResultUtils.throwOnFailure(result);
        final List<Integer> sizes = SettingsOptions.options;
        final StateHolder2 state = this.state;
        // The value used for writing is read before the flag is read. Both reads must yield a
        // SettingsState that is also a SettingsController, or a ClassCastException is thrown.
        final SettingsState value = (SettingsState) state.getValue();
        final boolean updated = !((SettingsController) (SettingsState) state.getValue()).getShowBufferingLoader();
        ((SettingsController) value).setShowBufferingLoader(updated);
        return Unit.INSTANCE;
    }
}
