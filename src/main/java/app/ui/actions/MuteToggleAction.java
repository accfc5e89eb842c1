/*
 * Zero-argument suspend lambda that inverts the disclaimer-read flag on the player state each time
 * it runs. invoke creates a fresh instance on the given continuation and runs the body at once
 * without suspending.
 */
package app.ui.actions;

import app.groups.CoroutineUtils;
import app.home3.PlayerState;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MuteToggleAction extends SuspendLambda implements Function1<Object, Object> {
    public final PlayerState player;

    public MuteToggleAction(PlayerState player, Continuation continuation) {
        super(1, continuation);
        this.player = player;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Continuation c) {
        return new MuteToggleAction(this.player, c);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((MuteToggleAction)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        // The cast assumes the PlayerState given to the constructor is an AppSettings; otherwise
        // it throws ClassCastException.
        AppSettings appSettings = (AppSettings)this.player;
        // Reads and then writes the flag, so true becomes false and false becomes true.
        appSettings.setHasReadDisclaimer(!appSettings.getHasReadDisclaimer());
        return Unit.INSTANCE;
    }
}
