package app.display

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import playback.PlaybackStateHolder
import kotlin.time.Duration

/**
 * The times the overlay's clock reads from the player's snapshot: the duration, the position and
 * the time left, and whether the time left shows instead of the position.
 */
class ElapsedTimeState(private val snapshot: PlaybackStateHolder) {
    val duration: State<Duration> = snapshot.duration

    val showRemaining = mutableStateOf(false)

    fun position(): Duration = snapshot.position.value

    fun remaining(): Duration = duration.value - position()
}
