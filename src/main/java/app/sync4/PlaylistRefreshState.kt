package app.sync4

import app.domain.entities.TaskEvent
import app.tasks.TaskScheduler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/** The root screen's view of a playlist's refresh: whether its work runs now, and each change of it. */
class PlaylistRefreshState(private val scheduler: TaskScheduler) : CatalogSyncB {
    override fun epgRefreshFlow(playlistId: String): Flow<Boolean> =
        channelFlow<TaskEvent?> {
            scheduler.playlistRefreshFlow(playlistId).collectLatest { dispatchState(it) }
        }.map { it == TaskEvent.Running }
}
