/*
 * Suspend lambda that takes a HomeTab and saves it as the startup screen in the player settings.
 * create keeps the argument in L$0, and invoke makes a new instance and runs it immediately.
 * invokeSuspend casts and stores the tab without suspending.
 */
package app.ui.actions;

import app.groups.CoroutineUtils;
import app.home3.HomeTab;
import app.home3.PlayerState;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument from create; it must be a HomeTab or null, or the cast in invokeSuspend throws.
     */
    public Object L$0;
    public final PlayerState player;

    public PlayerEventHandler(PlayerState player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        PlayerEventHandler playerEventHandler = new PlayerEventHandler(this.player, c);
        playerEventHandler.L$0 = arg;
        return playerEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((PlayerEventHandler)this.create(arg, (Continuation)continuation)).
                invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        HomeTab tab = (HomeTab)this.L$0;
        // The PlayerState given to the constructor must be an AppSettings for this cast to
        // succeed.
        AppSettings appSettings =
                (AppSettings)this.player;
        appSettings.setStartupScreen(tab);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
