/*
 * Commits seek-bar moves to the player. It watches the seek position, waits for 500 ms of quiet
 * and then seeks only if a seek is still pending.
 */
package app.display

import androidx.compose.runtime.snapshotFlow
import player.media.Player
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

@OptIn(FlowPreview::class)
suspend fun MediaLoadCoroutine(state: SeekBarState, player: Player) {
    val snapshotFlow = snapshotFlow(ValueSupplier(state, 4)).distinctUntilChanged()
    // debounce emits only after 500 ms without a new value. Presses at 0, 200 and 400 ms yield one
    // seek at about 900 ms.
    val progressSampler = snapshotFlow.debounce(500.toDuration(DurationUnit.MILLISECONDS))

    val donePlayer = progressSampler.filter { state.isSeeking.value }

    // flowOn moves only the upstream work to IO, while the player call runs in the collector's
    // context. collectLatest drops an unfinished seek when a newer position arrives.
    donePlayer.flowOn(Dispatchers.IO).collectLatest { position ->
        player.seekTo(position as Duration)
        state.isSeeking.value = false
    }
}
