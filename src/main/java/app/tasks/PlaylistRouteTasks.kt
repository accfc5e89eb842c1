package app.tasks

import app.domain.entities.TaskEvent
import kotlinx.coroutines.flow.Flow

/** The refresh of a playlist as the home follows it. */
interface PlaylistRouteTasks {
    /** What the refresh of the playlist [playlistId] reports, as its worker sets it. */
    fun observeTask(playlistId: String): Flow<TaskEvent>
}
