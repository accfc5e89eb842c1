/*
 * Maps each provider type to its credentials validator and reads, saves, syncs and deletes
 * playlists through a local repository. loadPlaylist saves a playlist, may refresh its source,
 * schedules a refresh job and can queue a section refresh. syncPlaylist fires an analytics event,
 * saves a matching source, then deletes the playlist locally.
 */
package app.billing

import app.domain.entities.CatalogSpec
import app.injection.kodein
import app.sync4.RefreshWorkScheduler
import app.sync4.WorkInfoItem
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.kodein.di.direct
import org.kodein.di.instance

class EventSource internal constructor() : PlaylistResolver {
    // One validator per provider type, bound in the DI container under the type as tag.
    val sources: Map<ProviderType, CredentialsValidator> = mapOf(
        ProviderType.OneStream to kodein.direct.instance<CredentialsValidator>(tag = ProviderType.OneStream),
        ProviderType.Xtream to kodein.direct.instance<CredentialsValidator>(tag = ProviderType.Xtream),
    )

    /**
     * Resolved lazily from the DI container on first use.
     */
    private val local: PlaylistLocalRepository by kodein.di.instance()

    suspend fun syncPlaylist(playlistId: String): Result<Unit> {
        // Runs independently of the caller's scope.
        GlobalScope.launch(Dispatchers.IO) {
            analytics<PlaylistSyncStart>(items = arrayOf(playlistId))
        }
        // Each step runs only if the previous one succeeded, so a failed lookup skips both the
        // source save and the delete.
        return fetchPlaylist(playlistId).mapCatching { playlist ->
            val epgSource = playlist.options.source
            // The source is saved only when it points back at this same playlist id.
            if (epgSource != null && epgSource.playlistId == playlistId) {
                kodein.direct.instance<DataSource>().save(epgSource)
            }
        }.mapCatching {
            local.delete(playlistId)
            Unit
        }
    }

    override suspend fun fetchPlaylist(playlistId: String) = runCatching {
        local.findByPlaylistId(playlistId)
    }

    /**
     * Any repository failure yields an empty list instead of an error.
     */
    suspend fun fetchAll() = runCatching { local.findAll() }.getOrElse { emptyList() }

    suspend fun loadPlaylist(
        playlistId: String,
        command: LoadTrigger,
        enqueue: Boolean,
    ) = runCatching {
        local.save(playlistId, command)
    }.onSuccess { playlist ->
        if (command is CreatePlaylist) {
            command.value.options.source?.let { source ->
                kodein.direct.instance<DataSource>().refresh(source)
            }
        }
        val taskManager: RefreshWorkScheduler by kodein.di.instance()
        when {
            // A new playlist gets a refresh job with no delay, flagged true.
            command is CreatePlaylist -> taskManager.scheduleRefresh(
                WorkInfoItem(true, playlist),
                Duration.ZERO,
            )
            // A preferences change schedules a refresh after 500 ms, but only when the coroutine
            // context has no BillingContextKey element.
            command is SetRefreshPreferences && coroutineContext[BillingContextKey] == null -> {
                taskManager.scheduleRefresh(
                    WorkInfoItem(false, playlist),
                    500.milliseconds,
                )
            }
        }
        // When enqueue is set, the saved playlist is also pushed to the Playlist section refresh.
        if (enqueue) {
            RefreshSchedulerHolder.refresh(
                LibrarySection.Playlist,
                RepoQueryCoroutine(playlist),
            )
        }
    }

    override suspend fun getPlaylists(): List<CatalogSpec> = fetchAll()

    override fun observePlaylists() = local.observeAll()
}
