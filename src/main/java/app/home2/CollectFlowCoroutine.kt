/*
 * Reads the repository's update flow, reshapes it with transformLatest and collects it with
 * collectLatest, so a newer update cancels work still running for an older one.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class CollectFlowCoroutine(
    val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updates = viewModel.repository.value.updates()
        val latest = updates.transformLatest(LatestTransform(2, null))
        latest.collectLatest(HomeViewModelCollector(viewModel, null))
    }
}
