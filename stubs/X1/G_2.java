// Stand-in for Media3's ExoPlayerImpl under its minified name (X1.G_2): a view of the player that
// P1.V_2 hands to the app's listener, with the members it reads, and that the ExoPlayer engine hands to
// its handlers (one view a player), with the members of the video surface that app/display's
// SurfaceLifecycleAction sets and clears (as ExoPlayerImpl's setVideoSurfaceHolder and
// clearVideoSurfaceHolder do, over the player's own setVideoSurface).
package X1;

import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class G_2 extends P1.i_2 implements s_2 {
    public final Player player;

    /** surfaceHolderSurfaceIsVideoOutput */
    public boolean P;

    /** surfaceHolder: the holder whose surface the player draws on. */
    public SurfaceHolder O;

    /** componentListener: keeps the player on the holder's surface as it comes and goes. */
    public final SurfaceHolder.Callback w = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (P) R(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            I(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (P) {
                R(null);
                I(0, 0);
            }
        }
    };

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

    /** clearVideoSurface */
    public void l() {
        N();
        R(null);
        I(0, 0);
    }

    /** removeSurfaceCallbacks */
    public void N() {
        if (O != null) {
            O.removeCallback(w);
            O = null;
        }
    }

    /** setVideoOutputInternal */
    public void R(Surface surface) {
        player.setVideoSurface(surface);
    }

    /** maybeNotifySurfaceSizeChanged: the player's listeners are told the size; the app's reads none. */
    public void I(int width, int height) {
    }

    /** addListener (app/display's RegisterListenerAction) */
    public void j(Player.Listener listener) {
        player.addListener(listener);
    }

    /** removeListener (app/display's UnregisterListenerAction) */
    public void L(Player.Listener listener) {
        player.removeListener(listener);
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
