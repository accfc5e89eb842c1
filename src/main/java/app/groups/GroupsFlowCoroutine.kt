/*
 * Flow body that emits one connection state, the one computed for live content, and then
 * completes.
 */
package app.groups

import app.domain.entities.ContentType
import app.home3.ConnectionState
import app.home3.PlaybackProgress
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun groupsFlowCoroutine(collector: FlowCollector<ConnectionState>) {
    collector.emit(PlaybackProgress.connectionStateFor(ContentType.Live))
}
