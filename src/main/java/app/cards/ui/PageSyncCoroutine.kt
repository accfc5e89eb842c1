/*
 * Links a state holder's position and the view model's scroll index to the search state and the
 * player by launching two collectors in the calling scope. Both inputs come from deduplicated
 * snapshotFlows. One pairing goes through CatalogLoader to LoadingUpdateLambda, and the other goes
 * through PositionCombiner to VolumeUpdateCoroutine.
 */
package app.cards.ui

import androidx.compose.runtime.snapshotFlow
import app.flow3.onEachUpdate
import app.home2.HomeViewModel
import app.home3.PlayerState
import app.home3.combineFlows
import app.flows.mapEach
import app.content.StateHolder2
import app.ui.util.StateReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

// Without a view model the progress is snapped to full; otherwise both position flows are observed
suspend fun CoroutineScope.pageSync(
    viewModel: HomeViewModel?,
    searchState: SearchState,
    state: StateHolder2,
    player: PlayerState
) {
    if (viewModel != null) {
        val positionFlow = snapshotFlow(StateReader(state, 6)).distinctUntilChanged()
        val indexFlow = snapshotFlow(AppStateGetter(viewModel, 0)).distinctUntilChanged()
        val combined = combine(positionFlow, indexFlow, PositionCombiner(3, null))
        val paired = combineFlows(positionFlow, indexFlow)
        val mapped = mapEach(CatalogLoader(2, null), paired).distinctUntilChanged()
        val dispatcher = Dispatchers.Default
        // flowOn moves only the upstream combining and mapping onto Default, while the collectors
        // run in this scope's context.
        val lastPos = mapped.flowOn(dispatcher)
        // launchIn returns at once, so pageSync ends while both collectors run until the scope is
        // cancelled.
        onEachUpdate(LoadingUpdateLambda(searchState, null), lastPos).launchIn(this)
        val readerPos = combined.distinctUntilChanged().flowOn(dispatcher)
        onEachUpdate(VolumeUpdateCoroutine(player, searchState, null), readerPos).launchIn(this)
    }
    else {
        searchState.progress.snapTo(1f)
    }
}
