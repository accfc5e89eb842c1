package app.trending

import androidx.compose.runtime.snapshotFlow
import app.home2.HomeViewModel
import app.timeline.FlowUtils
import kotlinx.coroutines.Dispatchers

/**
 * Observes the daily trending rows of [viewModel], wraps them into item states
 * on the IO dispatcher and hands them to a collector bound to [source].
 *
 * @param viewModel the trending view model instance
 * @param source the host view model receiving the rows
 */
internal suspend fun collectTrending(
    viewModel: TrendingViewModel,
    source: HomeViewModel
) {
    // Observe the view model's dailyTrending holder
    val derived = snapshotFlow { viewModel.dailyTrending.value }
    // Map each emission into ItemsState
    val mappedFlow = FlowUtils.shareInScope(
        TrendingMapper,
        derived
    )
    // Flow on the IO dispatcher and collect the results
    val collectorFlow = FlowUtils.flowOn(mappedFlow, Dispatchers.IO)
    // Collection suspends this function for as long as the flow emits. Unlike the weekly path,
    // daily rows reach the collector without throttling.
    FlowUtils.collectFlow(collectorFlow, TrendingCollector(source, null))
}
