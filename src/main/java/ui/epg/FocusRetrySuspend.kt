/*
 * On a non-zero attempt, waits, then focuses the host's first item, moving focus up if that fails;
 * attempt zero moves focus up at once.
 */
package ui.epg

import A.J_2
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.flow3.ItemsState
import app.focus.focusTarget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal class FocusRetrySuspend(
    private val attempt: Int,
    private val focusOwner: FocusManager,
    private val gate: J_2,
    private val host: GuideState,
) {
    suspend fun run() {
        // Any non-zero attempt resets the gate and retries focus on the first item after a delay.
        if (attempt != 0) {
            gate.k(0)
            runCatching {
                delay(200L)
                (host.items.value as ItemsState).first().focusTarget().requestFocus()
            }.getOrElse {
                // Cancellation during the delay is rethrown so the coroutine stops instead of
                // moving focus.
                if (it is CancellationException) throw it
                // Any other failure, such as a failed cast or lookup, falls back to moving focus
                // up.
                focusOwner.moveFocus(FocusDirection.Up)
            }
            return
        }
        focusOwner.moveFocus(FocusDirection.Up)
    }
}
