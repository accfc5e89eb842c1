/*
 * Reads a value from the action through DispatchLambda, drops nulls, and for each new value
 * restarts a ContinuationLambda that is given a snapshot flow of the guide's current data. Work
 * upstream runs on IO, and the results go through collectLatest to a CardsCollector for the given
 * state.
 */
package app.cards.ui

import app.guide.GuideModel
import app.input.commands.DispatchLambda
import app.snapshot.SnapshotFlows
import app.timeline.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FocusSyncCoroutine(private val action: CatalogFetchAction, private val owner: GuideModel, private val state: j0.j_2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = SnapshotFlows.snapshotFlow(DispatchLambda(action, 4))

        val predicateLambda = CardsPredicateLambda(owner, 0)
        val predicateLambda2 = SnapshotFlows.snapshotFlow(predicateLambda)

        val filtered = FlowUtils.filterNotNull(flow)

        val form = ContinuationLambda(predicateLambda2, null, 0)

        val newStuff = FlowUtils.transformLatest(filtered, form)

        val flatMapedFlow = FlowUtils.flowOn(newStuff, Dispatchers.IO)

        FlowUtils.collectLatest(flatMapedFlow, CardsCollector(state, null))
    }
}
