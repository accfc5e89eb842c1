package player.media;

import kotlin.jvm.functions.Function1;

import app.domain.entities.Watchable;
import kotlin.coroutines.Continuation;
import playback.PlaybackStateHolder;

/**
 * A playback controller. Position arguments are in milliseconds.
 */
public interface Player {
    void pause();
    void play();
    void prepare();
    void release();
    void reset();
    void resume();
    void seekTo(long positionMillis);
    void setErrorHandler(Function1 handler);
    void setEventHandler(Function1 handler);
    void setMediaSource(Object source);
    void setVideoSurface(Object surface);
    void stop();
    void addListener(ScaleMode scaleMode);

    PlaybackStateHolder getSnapshot();

    /**
     * Suspending-style call that takes a continuation. The Object return type carries either the
     * result or a suspension marker.
     */
    Object fetchMedia(Watchable watchable, Continuation c);

}
