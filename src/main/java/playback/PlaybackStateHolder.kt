package playback

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import player.media.AudioTrack
import player.media.PlaybackState
import player.media.ScaleMode
import player.media.TextTrack
import player.media.Track
import player.media.VideoTrack
import kotlin.time.Duration

/**
 * What a player reports, as the screens read it: the engine's listener writes it, the screens
 * observe it.
 */
class PlaybackStateHolder {
    @JvmField
    val title = mutableStateOf<String?>(null)

    @JvmField
    val position = mutableStateOf(Duration.ZERO)

    @JvmField
    val duration = mutableStateOf(Duration.ZERO)

    @JvmField
    val audioTracks = mutableStateOf<List<AudioTrack>>(emptyList())

    @JvmField
    val subtitleTracks = mutableStateOf<List<TextTrack>>(emptyList())

    @JvmField
    val videoTracks = mutableStateOf<List<VideoTrack>>(emptyList())

    /** Every track of the three kinds, as one list. */
    @JvmField
    val tracks = mutableStateOf<List<Track>>(emptyList())

    /** -1 until the player reports a speed. */
    @JvmField
    val speed = mutableStateOf(-1f)

    @JvmField
    val aspectRatio = mutableStateOf(ScaleMode.Fit)

    @set:JvmName("setState")
    var playbackState by mutableStateOf(PlaybackState.Stopped)

    /** The last playback error; null while none. */
    var error by mutableStateOf<Throwable?>(null)

    /** The length's state, as Java reads it (PositionCoroutine; the field has no getter). */
    fun getDuration() = duration
}
