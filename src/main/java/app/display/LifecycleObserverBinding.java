/*
 * Releasable handle that ties a lifecycle observer and a player to one PlayerViewModel. release
 * detaches the observer from the owner's lifecycle and takes a snapshot of the player's state. It
 * then launches a NavigationState coroutine built from the view model and that snapshot, and
 * finally stops and releases the player.
 */
package app.display;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.X_2;
import androidx.lifecycle.LifecycleObserver;
import app.browse.PlaybackLifecycleObserver;
import app.state.Releasable;
import checks.ParameterChecks;
import platform.PlatformUtils;
import playback.PlaybackStateHolder;
import player.media.Player;

public final class LifecycleObserverBinding implements Releasable {
    public final LifecycleOwner lifecycle;
    public final LifecycleObserver observer;
    public final PlayerViewModel owner;
    public final Player player;

    public LifecycleObserverBinding(LifecycleOwner lifecycle, PlaybackLifecycleObserver observer, PlayerViewModel owner, Player player) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.owner = owner;
        this.player = player;
    }

    @Override // app.content.Releasable
    public final void release() {
        // Removing the observer first means no further lifecycle callbacks reach it while the
        // player is being torn down.
        this.lifecycle.getLifecycle().removeObserver(this.observer);
        Player player = this.player;
        // The snapshot is taken before stop and release, so it holds the player's state as it was
        // just before teardown.
        PlaybackStateHolder state = player.getSnapshot();
        PlayerViewModel playerViewModel = this.owner;
        // A null snapshot fails here, before any coroutine is launched or the player is stopped.
        ParameterChecks.checkNotNullParameter(state, "state");
        PlatformUtils.launch(X_2.f(playerViewModel), null, null, new NavigationState(playerViewModel, state, null), 3);
        player.stop();
        player.release();
    }
}
