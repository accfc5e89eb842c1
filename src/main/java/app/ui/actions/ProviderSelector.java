package app.ui.actions;

import app.groups.CoroutineUtils;
import app.home3.PlayerState;
import app.home3.PlayerStateCompanion;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringChecks;

/**
 * Single-argument suspend action that records the last clicked playlist. Empty input falls back to
 * a default.
 */
public final class ProviderSelector extends SuspendLambda implements Function2 {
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
        // The argument must be a String, or null.
        return ((ProviderSelector)this.create((String)arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.ensureStarted();
        ResultUtils.throwOnFailure(result);
        String playlist = (String)this.value;
        // A null, empty or whitespace-only name is replaced with the companion's default. For
        // example, "  " is stored as the default.
        if (playlist == null || StringChecks.isBlank(playlist)) {
            PlayerState.Companion.getClass();
            playlist = PlayerStateCompanion.getDefault();
        }
        ((AppSettings)this.player).setLatestClickedPlaylist(playlist);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
