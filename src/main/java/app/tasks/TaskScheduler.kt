package app.tasks

import androidx.work.WorkInfo
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgSource
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

/**
 * The background refreshes of the playlists and the EPG sources, over WorkManager
 * (app.sync4.RefreshWorkScheduler): scheduled on each one's interval, cancelled, and followed.
 */
interface TaskScheduler {
    /** Cancels the refresh work of the playlist or the source. */
    suspend fun refreshSource(workItem: SyncItem): Result<Unit>

    /** The refresh work of the EPG source [sourceId], as it changes; null when there is none. */
    fun epgRefreshFlow(sourceId: String): Flow<WorkInfo?>

    /** The refresh work of the playlist [playlistId], as it changes; null when there is none. */
    fun playlistRefreshFlow(playlistId: String): Flow<WorkInfo?>

    /** Each refresh work that runs or has failed. */
    fun observeRunningWork(): Flow<ItemEntity>

    /** (Re)schedules the periodic refresh, its first run no sooner than [delaySeconds] from now. */
    suspend fun scheduleRefresh(workItem: SyncItem, delaySeconds: Duration)
}

/** What is refreshed: a playlist or an EPG source; an immediate one runs without waiting for its next planned time. */
sealed interface SyncItem {
    val isImmediate: Boolean
}

/** A playlist's refresh. */
data class WorkInfoItem(override val isImmediate: Boolean, val playlist: CatalogSpec) : SyncItem

/** An EPG source's refresh. */
data class WorkItem(override val isImmediate: Boolean, val source: EpgSource) : SyncItem

/** A refresh work, by its id and its state. */
data class ItemEntity(val id: UUID, val status: WorkInfo.State)

fun WorkInfo.toItemEntity(): ItemEntity = ItemEntity(id, state)
