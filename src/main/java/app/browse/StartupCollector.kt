/*
 * Sets the startup selection, then starts the background work that keeps the view model in step
 * with app state. It picks the startup wrapper off the main thread, stores it as a LiveMarker and
 * its group as the selected group, then launches flows in the given scope, so collect returns
 * without waiting for them.
 */
package app.browse

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartupCollector(private val viewModel: ChannelViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collect(scope: CoroutineScope) {
        val wrapper = withContext(Dispatchers.Default) { findStartupWrapper(viewModel) }
        // A null startup wrapper leaves both the selection and the selected group null.
        viewModel.selected.value = wrapper?.let { LiveMarker(it) }
        viewModel.loadingState.selectedGroup.value = wrapper?.group
        val selectionFlow = snapshotFlow { viewModel.currentWrapper() }
        val historyFlow = snapshotFlow { viewModel.history.last() }
        val pendingFlow = snapshotFlow { viewModel.pending.value }
        val derivedFlow = snapshotFlow { viewModel.lazyValue.value }
        viewModel.appState.updates
            .distinctUntilChangedBy { updateKey(it) }
            .flatMapLatest { observeUpdate(viewModel, it) }
            .flowOn(Dispatchers.IO)
            .onEach { applyUpdate(viewModel, it) }
            .launchIn(scope)
        scope.launch(Dispatchers.Default) {
            syncSelection(selectionFlow, viewModel, pendingFlow, historyFlow, derivedFlow)
        }
        scope.launch(Dispatchers.Default) {
            syncPending(derivedFlow, viewModel)
        }
    }
}
