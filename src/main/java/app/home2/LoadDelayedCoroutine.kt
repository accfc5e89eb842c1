/*
 * Watches the view model's sharedImageLoader flow and drops repeats that have the same selector
 * key. It then waits for 1.5 seconds without a new value and maps the result, cancelling any
 * mapping still running. These steps run on the IO dispatcher, and the results are collected on
 * Main. For example, values at 0 s and 1 s produce one mapping, of the second value, at 2.5 s.
 */
package app.home2

import app.cards.ui.ContinuationLambda
import app.flow.NavigationState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class LoadDelayedCoroutine(
    val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.sharedImageLoader.distinctUntilChangedBy(SeekBarComposables.keySelector)
        val timeoutFlow = source
            .debounce(1.5.toDuration(DurationUnit.SECONDS))
            .mapLatest(ContinuationLambda(viewModel, null, 3))
            .flowOn(Dispatchers.IO)
        NavigationState.collectOn(timeoutFlow, Dispatchers.Main, HomeViewModelBlock(viewModel, null))
    }
}
