package app.cards.ui

import app.trending.TrendingViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of the Movies and Series tabs' reload: kind 8 hands on each new catalog of [viewModel]'s playlist, once its
 * rows were shown (the first catalog's are loaded at start).
 */
class ContinuationLambda(
    private val viewModel: TrendingViewModel,
    private val previous: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, catalog: Any?) {
        collector.emit(catalog)
    }
}
