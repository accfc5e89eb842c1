package app.trending

import androidx.compose.runtime.snapshotFlow
import app.home2.HomeRowsUtils
import app.home2.HomeViewModel
import app.timeline.FlowUtils
import kotlinx.coroutines.Dispatchers

/**
 * Observes the weekly trending rows of [viewModel], wraps them into item states
 * on the IO dispatcher and hands them to a collector bound to [source].
 *
 * @param viewModel the trending view model instance
 * @param source the host view model receiving the rows
 */
internal suspend fun collectState(
    viewModel: TrendingViewModel,
    source: HomeViewModel
) {
    // Observe the view model's weeklyTrending holder
    val base = snapshotFlow { viewModel.weeklyTrending.value }
    // Only the weekly flow is throttled, so bursts of weeklyTrending writes are thinned here
    // before being wrapped and collected.
    val throttled = HomeRowsUtils.throttleLatestDetails(base)
    // Map each emission into ItemsState
    val mappedFlow = FlowUtils.shareInScope(
        WrappedListMapper,
        throttled
    )
    // Flow on the IO dispatcher and collect the results
    val collectorFlow = FlowUtils.flowOn(mappedFlow, Dispatchers.IO)
    // Collection suspends this function for as long as the throttled flow emits.
    FlowUtils.collectFlow(collectorFlow, StateCollector(source, null))
}
