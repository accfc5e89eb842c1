/*
 * Passes the converter's state flow and U_2.c through FlowUtils.flowOnContext, then collects the
 * resulting flow with a ListStateUpdater bound to the given MediaState.
 */
package app.home

import Ca.U_2
import app.content.MediaState
import app.timeline.FlowUtils

// Coroutine: applies flow operators and collects using ListStateUpdater
internal class CollectScopeCoroutine(private val converterInstance: MapListConverter) {
    suspend operator fun invoke(scope: MediaState) {
        val flow = FlowUtils.flowOnContext(
            converterInstance.state,
            U_2.c
        )
        FlowUtils.collectFlow(flow, ListStateUpdater(scope, null))
    }
}
