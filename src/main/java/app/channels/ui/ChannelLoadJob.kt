package app.channels.ui

import app.browse.ChannelViewModel
import app.domain.entities.Group
import app.timeline.FlowUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class ChannelLoadJob(
    private val loadingState: LoadingState,
    private val viewModel: ChannelViewModel,
    private val onLoaded: Group,
) {
    suspend fun run() {
        FlowUtils.flowOn(
            loadingState.flow,
            CoroutineDispatchers.default
        ).collectLatest { state ->
            // A newer state cancels the pending delay, so the group is only selected if the state holds for 300 ms.
            if (state is Loaded) {
                // collectLatest cancels this delay when a newer state arrives, so a Loaded state
                // that is replaced within 300 ms never selects the group.
                delay(300)
                viewModel.channelSource.selectedGroup.value = onLoaded
            }
        }
    }
}
