package player.media

import app.domain.entities.Watchable
import playback.PlaybackStateHolder
import kotlin.time.Duration

/**
 * A playback controller.
 */
interface Player {
    fun pause()
    fun play()
    fun prepare()
    fun release()
    fun reset()
    fun resume()
    fun seekTo(position: Duration)

    /** seekTo of a raw Duration: Java can't call the one above, whose Duration parameter mangles its JVM name (SeekCoroutine). */
    fun seekTo(position: Long) = seekTo(Aa.b_2.box(position)!!)
    fun setErrorHandler(function: (Any) -> Unit)
    fun setEventHandler(function: (Any) -> Unit)
    fun setMediaSource(o: Any?)
    fun setVideoSurface(o: Any?)
    fun stop()
    fun addListener(ratio: ScaleMode)

    /** Pauses when playing, plays when paused: the engines' prepare(). */
    fun playPause() = prepare()

    val snapshot: PlaybackStateHolder

    /** Resolves the item's stream and starts it; the result says whether only a preview plays. */
    suspend fun fetchMedia(request: Watchable): Result<ClipMode>

}
