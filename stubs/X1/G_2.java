// Stand-in for Media3's ExoPlayerImpl under its minified name (X1.G_2): a view of the player that
// P1.V_2 hands to the app's listener, with the members it reads.
package X1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class G_2 extends P1.i_2 {
    private final Player player;

    /** The playback info: the player's error (f) when this view was made. */
    public final PlaybackInfo a0;

    public G_2(Player player) {
        this.player = player;
        this.a0 = new PlaybackInfo(player.getPlayerError());
    }

    /** getPlaybackState */
    public int B() {
        return player.getPlaybackState();
    }

    /** verifyApplicationThread: the player's own getters check it. */
    public void Y() {
    }

    /** isPlaying */
    @Override
    public boolean b() {
        return player.isPlaying();
    }

    public static final class PlaybackInfo {
        /** playbackError */
        public final m_2 f;

        PlaybackInfo(PlaybackException error) {
            this.f = error == null ? null : new m_2(error);
        }
    }
}
