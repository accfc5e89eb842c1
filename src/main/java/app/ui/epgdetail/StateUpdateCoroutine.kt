/*
 * Filters the channel's items against the query on the Default dispatcher and stores the resulting
 * ItemsState in this MediaState.
 */
package app.ui.epgdetail

import app.content.MediaState
import app.domain.entities.Channel
import app.domain.entities.Epg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaState.stateUpdateCoroutine(
    playlist: Channel,
    query: Epg
) {
    val result = withContext(Dispatchers.Default) {
        channelFilterCoroutine(playlist, query)
    }
    // Runs after withContext returns, so the value is set back in the caller's context.
    setValue(result)
}
