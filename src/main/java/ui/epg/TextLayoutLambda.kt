/*
 * Five untyped fields are reinterpreted according to `mode`. Mode 0 launches a
 * FetchAndDeliverSuspend. Mode 1 measures a time label for the focused programme. Any other mode
 * opens an entry through `ViewState.launchWithLoading`. Every mode except 1 returns Unit after
 * launching, without waiting for the work to finish.
 */
package ui.epg

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import app.browse.ChannelWrapper
import ui.epg.EpgViewModel
import app.domain.entities.Epg
import app.domain.entities.Replay
import app.flow3.ViewState
import app.navigation.AppNavigator
import app.player.PlaybackTarget
import app.program.ProgramEntry
import domain.download.DateFormatter
import app.timeline.durationOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared lambda body selected by mode: 0 launches the replay lookup for a card,
// 1 measures the time label at the current zoom, 2 launches the open request with a loading state.
@Suppress("UNCHECKED_CAST")
class TextLayoutLambda(
    private val viewModel: Any,
    private val zoomState: Any,
    private val formatter: Any,
    private val textParams: Any,
    private val textStyle: Any,
    private val mode: Int,
) {
    /**
     * The arguments are stored out of order: `scope` goes to `viewModel`, `navigator` to
     * `zoomState`, `loading` to `formatter`, `entry` to `textParams` and `target` to `textStyle`.
     * The mode is fixed at 2, and `launchTask` reads the fields back under that mapping.
     */
    constructor(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        entry: ProgramEntry,
        navigator: AppNavigator,
        target: PlaybackTarget,
    ) : this(scope, navigator, loading, entry, target, 2)

    fun configure(): Any? {
        when (mode) {
            0 -> {
                launchTask()
                return Unit
            }
            1 -> {
                // When no programme is focused, the label is null and an empty string is measured.
                val epgEntry: Epg? = (viewModel as EpgViewModel).focusedEpg.value
                val label: String? = epgEntry?.let { entry ->
                    val zoomFactor = (zoomState as State<Float>).value
                    // offset into the program scaled by the zoom factor
                    val offset = durationOf(entry) * zoomFactor.toDouble()
                    // The offset is `durationOf(entry)` scaled by the zoom factor; a zoom of 0.5
                    // gives half of that duration. If `dateAt` returns null, the label is null and
                    // an empty string is measured.
                    entry.schedule.dateAt(offset)?.let { instant -> (formatter as DateFormatter).formatInstant(instant) }
                }
                // Mode 1 returns the TextLayoutResult itself instead of Unit.
                return (textParams as TextMeasurer).measure(
                    label ?: "",
                    textStyle as TextStyle,
                )
            }
            else -> {
                launchTask()
                return Unit
            }
        }
    }

    fun launchTask() {
        when (mode) {
            0 -> {
                val scope = viewModel as CoroutineScope
                val task = FetchAndDeliverSuspend(
                    zoomState as AppNavigator,
                    formatter as ChannelWrapper,
                    textParams as EpgCard,
                    textStyle as (ChannelWrapper, Replay) -> Unit,
                )
                // The launched coroutine runs on its own, and this method returns immediately.
                scope.launch { task.run() }
            }
            else -> {
                val scope = viewModel as CoroutineScope
                val loading = formatter as MutableState<Boolean>
                val entry = textParams as ProgramEntry
                val navigator = zoomState as AppNavigator
                val target = textStyle as PlaybackTarget
                // The loading state is passed along with the scope, and the open request runs
                // inside the block.
                ViewState.launchWithLoading(scope, loading) {
                    navigator.open(entry, target)
                }
            }
        }
    }
}
