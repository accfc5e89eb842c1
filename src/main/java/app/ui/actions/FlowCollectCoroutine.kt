/*
 * Wraps source.observeAll() in an IndexedFlow with the query and 0, shifts it to the background
 * dispatcher, and collects it into a SetMediaState holding the given value.
 */
package app.ui.actions

import app.billing.DataSource
import app.content.MediaState
import app.ui.compose.CoroutineDispatchers
import app.timeline.FlowUtils

class FlowCollectCoroutine(
    private val source: DataSource,
    private val query: String,
) {
    suspend operator fun invoke(value: MediaState) {
        val flow = FlowUtils.flowOn(
            IndexedFlow(source.observeAll(), query, 0),
            CoroutineDispatchers.background
        )
        FlowUtils.collect(flow, SetMediaState(value, null))
    }
}
