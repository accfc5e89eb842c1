/*
 * invoke casts its argument to String and hands it to create, which keeps it in value.
 * invokeSuspend then normalizes the id and stores it on the player settings without suspending.
 */
package app.ui.actions;

import app.groups.CoroutineUtils;
import app.home3.PlayerState;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringChecks;

/**
 * Single-argument suspend action that records the last clicked playlist. Empty input clears it.
 */
public final class ProviderSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Playlist id given to create; null is allowed and treated the same as a blank id.
     */
    public Object value;
    public final PlayerState player;

    public ProviderSelector(PlayerState player, Continuation continuation) {
        super(2, continuation);
        this.player = player;
    }

    @Override // suspend.SuspendLambda
    public final Continuation create(Object arg, Continuation c) {
        ProviderSelector providerSelector = new ProviderSelector(this.player, c);
        providerSelector.value = arg;
        return providerSelector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object continuation) {
        // A non-String argument fails this cast with ClassCastException before any state changes.
        return ((ProviderSelector)this.create((String)arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        String playlist = (String)this.value;
        // A null, empty or whitespace-only id clears the last clicked playlist. For
        // example, "  " leaves no playlist picked.
        if (playlist == null || StringChecks.isBlank(playlist)) {
            PlayerState.Companion.getClass();
            playlist = null;
        }
        ((AppSettings)this.player).setLatestClickedPlaylist(playlist);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
