package app.settings

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class PlaylistEmitter(private val settings: AppSettings) {
    /**
     * Collectors get the value read at collection time first, then the snapshot changes.
     */
    val items = flow {
        // the change stream is built on the main dispatcher; the current value is emitted before it
        val changes = withContext(Dispatchers.Main) { snapshotFlow { settings.latestClickedPlaylist } }
        emit(settings.latestClickedPlaylist)
        emitAll(changes)
    }
}
