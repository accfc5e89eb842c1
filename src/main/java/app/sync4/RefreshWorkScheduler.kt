/*
 * Schedules, cancels and observes periodic WorkManager jobs that refresh playlists and EPG
 * sources, and exposes their progress as flows. Each item gets a UUID kept in the "works"
 * preferences; that UUID is both the request id and the unique work name, so scheduling again
 * replaces the existing job and cancelling finds it. Requests also carry tags built by the
 * companion's buildTaskKey, which the observation flows use to find a job's WorkInfo. Construction
 * reads Context from Kodein, so the injector must be ready first, and it starts a background prune
 * followed by initializeWorkManager.
 */
package app.sync4

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.await
import app.billing.DataSource
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgSource
import app.domain.entities.refreshInterval
import app.injection.KodeinInjection
import app.domain.entities.TaskEvent
import app.tasks.ItemEntity
import app.tasks.PlaylistRouteTasks
import kotlinx.coroutines.flow.mapNotNull
import app.tasks.SyncItem
import app.tasks.TaskScheduler
import app.tasks.WorkInfoItem
import app.tasks.WorkItem
import app.tasks.toItemEntity
import fr.selleren.work.RefreshEpgWorker
import fr.selleren.work.RefreshPlaylistTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import org.kodein.di.direct
import org.kodein.di.instance
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit

class RefreshWorkScheduler : TaskScheduler, PlaylistRouteTasks {
    /**
     * Cancels the job whose id is derived from the item and returns success once WorkManager has
     * applied the cancel; any exception is caught into the Result. Looking up the id may first
     * create and store a new UUID.
     */
    override suspend fun refreshSource(workItem: app.tasks.SyncItem): kotlin.Result<Unit> =
        runCatching {
            val uuid: java.util.UUID = when (workItem) {
                is app.tasks.WorkInfoItem -> playlistWorkId(workItem.playlist)
                is app.tasks.WorkItem -> epgWorkId(workItem.source)
            }
            withContext(Dispatchers.IO) {
                workManager.cancelWorkById(uuid).await()
            }
            Unit
        }

    /**
     * Emits one null and ends if the source lookup fails. Otherwise it follows the first WorkInfo
     * tagged with the source's key and emits again on each change; null means no job is tagged
     * yet. The key ignores isImmediate, so the false passed here matches jobs scheduled either
     * way.
     */
    override fun epgRefreshFlow(sourceId: String): Flow<WorkInfo?> =
        channelFlow<WorkInfo?> {
            val result = KodeinInjection.injector.direct.instance<DataSource>().findEpgSource(sourceId)
            if (result.exceptionOrNull() != null) {
                send(null)
            }
            result.onSuccess { source ->
                workManager.getWorkInfosByTagFlow(buildTaskKey(WorkItem(false, source)))
                    .map { infos -> infos.firstOrNull() }
                    .collectLatest { send(it) }
            }
        }

    /**
     * Same pattern as epgRefreshFlow, with the playlist resolved through RepositoryHolder.
     */
    override fun playlistRefreshFlow(playlistId: String): Flow<WorkInfo?> =
        channelFlow<WorkInfo?> {
            val result = KodeinInjection.injector.direct.instance<RepositoryHolder>().findPlaylist(playlistId)
            if (result.exceptionOrNull() != null) {
                send(null)
            }
            result.onSuccess { playlist ->
                workManager.getWorkInfosByTagFlow(buildTaskKey(WorkInfoItem(false, playlist)))
                    .map { infos -> infos.firstOrNull() }
                    .collectLatest { send(it) }
            }
        }

    /**
     * Emits one ItemEntity per running or failed WorkInfo in every snapshot and drops an item only
     * when its id and status equal those of the item just before it. With two unchanged jobs A and
     * B, the stream A,B,A,B is not reduced, because neighbours differ.
     */
    override fun observeRunningWork(): Flow<ItemEntity> {
        val workInfos = workManager.getWorkInfosFlow(
            WorkQuery.fromStates(listOf(WorkInfo.State.RUNNING, WorkInfo.State.FAILED))
        )
        return flow {
            workInfos.collect { infos ->
                infos.forEach { emit(it.toItemEntity()) }
            }
        }.distinctUntilChangedBy(WORKER_FACTORIES_STATUS_MAPPER).flowOn(Dispatchers.IO)
    }

    /**
     * Must stay declared above prefs and workManager, whose initializers read it; if declared
     * after them, the delegate would not yet exist when they run.
     */
    private val context: android.content.Context by KodeinInjection.injector.di.instance()
    internal val prefs: android.content.SharedPreferences =
        context.getSharedPreferences("works", android.content.Context.MODE_PRIVATE)
    internal val workManager: WorkManager = WorkManager.getInstance(context)

    /**
     * The scope is not stored, so nothing here cancels it. Because this block follows the property
     * initializers, workManager is already set when it runs.
     */
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(Dispatchers.IO) {
            // Removes finished work records from WorkManager's database before setup continues.
            workManager.pruneWork()
            initializeWorkManager(this@RefreshWorkScheduler)
        }
    }

    /**
     * A missing TaskStatus, an unknown value or a null WorkInfo (including a failed playlist
     * lookup) emits nothing.
     */
    override fun observeTask(playlistId: String): Flow<TaskEvent> = playlistRefreshFlow(playlistId).mapNotNull { info ->
        when (info?.progress?.getString("TaskStatus")) {
            "Running" -> TaskEvent.Running
            "Done" -> TaskEvent.Done
            else -> null
        }
    }

    // The work id of a source is kept in preferences so it stays the same between launches.
    fun epgWorkId(source: EpgSource): java.util.UUID {
        // The prefix keeps EPG ids apart from playlist ids, which share this preferences file.
        val key = "epg_" + source.id
        if (prefs.contains(key).not()) {
            // commit writes synchronously, so the read below sees the new value.
            prefs
                .edit()
                .putString(key, UUID.randomUUID().toString())
                .commit()
        }
        return UUID.fromString(prefs.getString(key, null))
    }

    fun playlistWorkId(spec: CatalogSpec): java.util.UUID {
        val key = "playlist_" + spec.id
        if (prefs.contains(key).not()) {
            prefs
                .edit()
                .putString(key, UUID.randomUUID().toString())
                .commit()
        }
        return UUID.fromString(prefs.getString(key, null))
    }

    /**
     * Builds a periodic request whose repeat interval is the item's refresh interval and whose
     * initial delay is the larger of delaySeconds and the time left until the next planned
     * refresh. Example: interval 6 h, last refresh 2 h ago, delaySeconds 10 s gives an initial
     * delay of 4 h. An immediate item gives 10 s.
     */
    override suspend fun scheduleRefresh(workItem: app.tasks.SyncItem, delaySeconds: Duration) {
        val now = Clock.System.now()
        val request: PeriodicWorkRequest = when (workItem) {
            is WorkInfoItem -> {
                // Wait until the next planned refresh unless an immediate run was asked for.
                val delay = if (!workItem.isImmediate) {
                    val preferences = workItem.playlist.refreshPreferences
                    // If the planned refresh time has already passed, delaySeconds is used
                    // instead.
                    if (now < preferences.lastRefresh + preferences.refreshInterval) {
                        preferences.lastRefresh + preferences.refreshInterval - now
                    } else delaySeconds
                } else delaySeconds
                val playlist = workItem.playlist
                PeriodicWorkRequest.Builder(
                    RefreshPlaylistTask::class.java,
                    playlist.refreshPreferences.refreshInterval.toLong(DurationUnit.SECONDS),
                    TimeUnit.SECONDS
                )
                    .setId(playlistWorkId(playlist))
                    .setInitialDelay(maxOf(delay, delaySeconds).toLong(DurationUnit.SECONDS), TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                    .addTag("RefreshPlaylist")
                    .addTag(buildTaskKeyWithImmediate(workItem))
                    .addTag(buildTaskKey(workItem))
                    .setConstraints(Constraints.NONE)
                    .build()
            }

            is WorkItem -> {
                // Same delay rule as the playlist branch, using the source's refreshPeriod.
                val delay = if (!workItem.isImmediate) {
                    val source = workItem.source
                    if (now < source.lastRefresh + source.refreshPeriod) {
                        source.lastRefresh + source.refreshPeriod - now
                    } else delaySeconds
                } else delaySeconds
                val source = workItem.source
                PeriodicWorkRequest.Builder(
                    RefreshEpgWorker::class.java,
                    source.refreshPeriod.toLong(DurationUnit.SECONDS),
                    TimeUnit.SECONDS
                )
                    .setId(epgWorkId(source))
                    .setInitialDelay(maxOf(delay, delaySeconds).toLong(DurationUnit.SECONDS), TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
                    .addTag("RefreshPlaylist")
                    .addTag(buildTaskKeyWithImmediate(workItem))
                    .addTag(buildTaskKey(workItem))
                    .setConstraints(Constraints.NONE)
                    .build()
            }
        }
        withContext(Dispatchers.IO) {
            try {
                // With CANCEL_AND_REENQUEUE, a job already enqueued under this name is cancelled
                // and replaced by this request.
                workManager.enqueueUniquePeriodicWork(
                    request.id.toString(),
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    request
                ).await()
            } catch (e: Throwable) {
                Log.i("WORK", "", e)
                Unit
            }
        }
    }

    companion object {
        /**
         * Builds a key from the kind and id only, leaving isImmediate out; for example, a playlist
         * with id 42 gives a key ending in playlist_id=42.
         */
        fun buildTaskKey(c: SyncItem): String =
            when (c) {
                is WorkInfoItem -> "task://tasks.example?name=RefreshPlaylist&playlist_id="+c.playlist.id
                is WorkItem -> "task://tasks.example?name=RefreshEpg&source_id="+c.source.id
            }

        /**
         * Adds the flag to the plain key, for example "&immediate=true" for an immediate run.
         */
        fun buildTaskKeyWithImmediate(c: SyncItem): String =
            buildTaskKey(c) + "&immediate=" + c.isImmediate
    }
}
