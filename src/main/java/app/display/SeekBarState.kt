package app.display

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.tv.material3.ColorScheme
import kotlin.time.Duration
import player.media.Player
import playback.PlaybackStateHolder

/**
 * The seek bar of the player screen: the player's position and length ([timeline]), the position the user seeks to
 * with the D-pad, and whether the bar has the focus. The seek itself is made by MediaLoadCoroutine once the seek
 * position rests.
 */
open class SeekBarState(private val reports: () -> PlaybackStateHolder) {
    constructor(player: Player) : this({ player.snapshot })

    /** The bar of a player's reports kept as they are (ToggleState, the controls overlay's). */
    constructor(snapshot: PlaybackStateHolder) : this({ snapshot })

    /** The player's position and length, as it reports them. */
    class Timeline(private val reports: () -> PlaybackStateHolder) {
        fun position(): Duration = reports().position.value

        fun duration(): Duration = reports().duration.value
    }

    val timeline = Timeline(reports)

    val isSeeking = mutableStateOf(false)

    private val seekTarget = mutableStateOf(Duration.ZERO)

    val isFocused = mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getDurationState")
    val duration = derivedStateOf(ValueSupplier(this, 6)) as State<Duration>

    val scale = Animatable(1f)

    @JvmName("currentPosition") // as Java calls it (SeekCoroutine): a Duration's return mangles the name
    fun currentPosition(): Duration = timeline.position()

    fun seekPosition(): Duration = seekTarget.value

    fun seekTo(position: Duration) {
        seekTarget.value = position
    }

    /** The player's position, as Java reads it (ResetCoroutine). */
    @JvmName("current")
    fun current(): Duration = currentPosition()

    /** Seeks the bar to [position], as Java calls it (ResetCoroutine: the bar set back to the player's position). */
    @JvmName("set")
    fun set(position: Duration) = seekTo(position)

    fun onFocusChanged(isFocused: Boolean) {
        this.isFocused.value = isFocused
    }

    fun onFocusGained() = onFocusChanged(true)

    /** Keeps the seek position on the player's while no seek is under way. */
    suspend fun bindTo(player: Player) {
        snapshotFlow { player.snapshot.position.value }.collect { if (!isSeeking.value) seekTo(it) }
    }

    /** The bar: its track, and the part played (up to the seek position while seeking). */
    fun drawTrack(scope: DrawScope, colors: ColorScheme) = with(scope) {
        val length = duration.value
        val shown = if (isSeeking.value) seekPosition() else currentPosition()
        val fraction = if (length > Duration.ZERO) (shown / length).toFloat().coerceIn(0f, 1f) else 0f
        val height = size.height * scale.value
        val top = (size.height - height) / 2
        drawRoundRect(colors.surfaceVariant, Offset(0f, top), Size(size.width, height), CornerRadius(height / 2))
        drawRoundRect(colors.primary, Offset(0f, top), Size(size.width * fraction, height), CornerRadius(height / 2))
    }
}
