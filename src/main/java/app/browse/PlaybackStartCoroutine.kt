/*
 * Pings only when the view model's current wrapper is a LiveMarker, doing it on the IO dispatcher.
 * A ReplayMarker, null or any other wrapper leads to no work.
 */
package app.browse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportStart(original: ChannelViewModel) {
    val lastPlayed = original.currentWrapper()
    if (lastPlayed is LiveMarker) {
        withContext(Dispatchers.IO) {
            reportPing(lastPlayed)
        }
    } else if (lastPlayed !is ReplayMarker) {
        if (lastPlayed != null) {
            return
        }
    }
}
