/*
 * Observes playback state and routes it to navigation handling for as long as the suspending call
 * runs.
 */
package app.display

import androidx.compose.runtime.snapshotFlow
import app.browse.PlaybackStateQuery
import app.flow.FlowTransform
import app.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import player.media.Player

internal class NavigationFlowCollector(
    private val navigator: AppNavigator,
    private val viewModel: PlayerViewModel,
    private val controller: Player,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow turns the Compose-state reads in PlaybackStateQuery into a flow that emits
        // when the read value changes.
        val provider = snapshotFlow(
            PlaybackStateQuery(controller, 1)
        )
            .let { FlowTransform(it, 9).flowOn(Dispatchers.IO) }
        val handler = NavigationEventHandler(navigator, viewModel, controller)
        // collectLatest cancels a handler call still in progress when a newer value arrives, so
        // only the latest state can trigger navigation.
        provider.collectLatest(handler)
    }

}
