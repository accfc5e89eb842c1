/*
 * Handles key presses on the seek bar: two key codes move a pending seek position back by
 * initialDelay or forward by repeatInterval, clamped to 0 and the duration, and mark the state as
 * seeking.
 */
package app.display

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlin.time.Duration

class KeyEventHandler(
    private val viewModel: SeekBarState,
    private val initialDelay: Duration,
    private val repeatInterval: Duration
) : (KeyEvent) -> Boolean {

    override fun invoke(result: KeyEvent): Boolean {
        // Only key-up is ignored, so key-down and any other type moves the position, including
        // auto-repeat presses.
        if (result.type == KeyEventType.KeyUp) return false

        val key = result.key.keyCode
        when {
            key == v0.a.e -> {
                // When no seek is in progress, seekTo first gets the current playback position
                // before the step is taken from seekPosition(). Example: at 30s with a 10s step,
                // the calls are seekTo(30s) and then seekTo(20s).
                if (!viewModel.isSeeking.value) viewModel.seekTo(viewModel.currentPosition())
                viewModel.isSeeking.value = true
                viewModel.seekTo((viewModel.seekPosition() - initialDelay).coerceAtLeast(Duration.ZERO))
            }
            key == v0.a.f -> {
                if (!viewModel.isSeeking.value) viewModel.seekTo(viewModel.currentPosition())
                viewModel.isSeeking.value = true
                viewModel.seekTo((viewModel.seekPosition() + repeatInterval).coerceAtMost(viewModel.duration.value))
            }
        }
        // Always false, so the event is never consumed and other handlers still see it.
        return false
    }
}
