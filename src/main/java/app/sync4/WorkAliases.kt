package app.sync4

import app.billing.DataSource
import app.billing.RepositoryHolder
import app.domain.entities.EpgSource
import app.home3.AppComponent
import app.tasks.SyncItem
import kotlin.time.Duration

/* The scheduler's members and its work items under the names the playlists' repository and the first-run setup use. */

typealias WorkInfoItem = app.tasks.WorkInfoItem

/** Schedules [work], its first run after [delay]. */
internal suspend fun RefreshWorkScheduler.schedule(work: SyncItem, delay: Duration) = scheduleRefresh(work, delay)

/** The unique name of [work]'s request: its stable id. */
internal fun RefreshWorkScheduler.workName(work: SyncItem): String = when (work) {
    is app.tasks.WorkInfoItem -> playlistWorkId(work.playlist)
    is app.tasks.WorkItem -> epgWorkId(work.source)
}.toString()

/** Every playlist. */
internal suspend fun RepositoryHolder.getAll() = getPlaylists()

/** Every EPG source. */
internal suspend fun DataSource.loadAll() = loadPage()

/** The playlist [playlistId]. */
internal suspend fun RepositoryHolder.findPlaylist(playlistId: String) = fetchPlaylist(playlistId)

/** The EPG source [sourceId]. */
internal suspend fun DataSource.findEpgSource(sourceId: String) = loadPage().mapCatching { sources -> sources.first { it.id == sourceId } }

/** The start of the databases, which the first-run setup waits for. */
internal val AppComponent.state get() = (this as app.epg.EpgRepository).state

/** When the source was last refreshed. */
internal val EpgSource.lastRefresh get() = lastRefreshDate

/** The time between two refreshes of the source (the class keeps the Duration's raw value). */
internal val EpgSource.refreshPeriod: Duration get() = Aa.b_2.box(refreshInterval)!!

/** The stored EPG source [sourceId]. */
internal suspend fun DataSource.findByName(sourceId: String) = findEpgSource(sourceId)
