/*
 * Observes state as a snapshot flow, passes it through CardStateLoader, drops repeats by
 * CardKeys.key, then applies CardListLoader and CardListMapper.itemMapper before each result
 * reaches ItemsUpdateLambda. Each stage wraps the previous one, so the order of these calls is the
 * order data takes.
 */
package app.cards.ui

import coroutines.CollectionScope
import coroutines.CoroutineDispatchers
import app.timeline.FlowUtils
import app.guide.StateSupplier
import snapshots.SnapshotFlows
import app.content.StateHolder2
import streams.Flows
import streams.Strategy

@Suppress("FunctionNaming")
public suspend fun CollectionScope.sourceSync(
    state: StateHolder2,
    searchState: SearchState
) {
    val source = SnapshotFlows.observe(StateSupplier(state, 5))
    // Duplicates are removed before CardListLoader runs, comparing values through CardKeys.key
    // with Strategy.DEFAULT.
    val mappedFlow = FlowUtils.transformLatest(
        Flows.distinct(
            FlowUtils.mapFrom(CardStateLoader(searchState), source),
            CardKeys.key,
            Strategy.DEFAULT
        ),
        CardListLoader(null)
    )
    val flowOnContext = FlowUtils.flowOn(
        FlowUtils.filterWith(CardListMapper.itemMapper, mappedFlow),
        CoroutineDispatchers.background
    )
    FlowUtils.collectLatest(flowOnContext, ItemsUpdateLambda(searchState, null))
}
