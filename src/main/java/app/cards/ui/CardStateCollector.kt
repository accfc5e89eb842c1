/*
 * Watches a CardStateHolder's active flag, focused index and card items as snapshot flows, and
 * passes the combined result to a Composer bound to the view model. Each distinct change of the
 * active flag restarts the combining through transformLatest. Null results are dropped, and
 * upstream work runs on IO.
 */
package app.cards.ui

import app.home2.HomeViewModel
import app.snapshot.SnapshotFlows
import app.timeline.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CardStateCollector(private val viewModel: HomeViewModel?, private val source: CardStateHolder) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a view model nothing can receive the results, so it returns at once.
        val vm = viewModel ?: return

        val getter = SnapshotFlows.snapshotFlow(StateGetterLambda(source, 2))
        val focusedIndex = SnapshotFlows.snapshotFlow(StateGetterLambda(source, 1))
        val items = SnapshotFlows.snapshotFlow(StateGetterLambda(source, 0))

        val grouping = FlowUtils.distinctUntilChanged(getter)
        val cardFlowCombiner = CardFlowCombiner(focusedIndex, items)

        val mappedFlow = FlowUtils.transformLatest(grouping, cardFlowCombiner)

        val nonNull = FlowUtils.filterNotNull(mappedFlow)

        val ioFlow = FlowUtils.flowOn(nonNull, Dispatchers.IO)
        val composer = Composer(vm, null)

        FlowUtils.collectLatest(ioFlow, composer)
    }
}
