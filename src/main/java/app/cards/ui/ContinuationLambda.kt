package app.cards.ui

import app.home3.DefaultPlaylistRepository
import app.injection.KodeinInjection
import app.trending.TrendingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A step of the Movies and Series tabs' reload: kind 8 hands on each new catalog of [viewModel]'s playlist, then each
 * change that the library's repositories tell the app's state (watchlist, hidden titles, watch positions, sections),
 * until the next catalog.
 */
class ContinuationLambda(
    private val viewModel: TrendingViewModel,
    private val previous: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, catalog: Any?) {
        collector.emit(catalog)
        collector.emitAll(KodeinInjection.inject<DefaultPlaylistRepository>().observeState())
    }
}
