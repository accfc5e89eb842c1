/*
 * Serves channel paging, group lookups and item updates over one local source. After a successful
 * update it invalidates the matching PlaylistRepository store and schedules a section refresh.
 * Most operations cast the source to ChannelRepository2; inside runCatching, a failed cast comes
 * back as a failed Result. Paging goes through a SyncEngine, and group lookups go through a
 * PlaylistDataSource, both built on the same source.
 */
package app.billing

import app.domain.entities.CategoryKey
import app.domain.entities.CatalogSpec
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.FavoriteUpdate
import app.domain.entities.FlagUpdate
import app.domain.entities.Group
import app.domain.entities.ResetPlayback
import app.domain.entities.SavePlayback
import app.domain.entities.TypedItem
import app.domain.entities.SyncRepository2
import app.domain.entities.UserGroup
import app.domain.entities.WatchedChange
import queries.GroupChangesWriter
import app.home3.PlaybackProgress
import app.home3.PlaylistRepository
import app.injection.KodeinInjection
import app.settings.AppSettings
import app.sync.ChannelRepository2
import kotlinx.coroutines.CoroutineName
import org.kodein.di.instance

class ReplayRepository(
    private val localSource: ProviderSource,
    handlers: Map<*, *>?,
) : EpisodeLoader, GroupRepository, ChannelSource {
    /**
     * Handles page loads, with the handlers map passed through unchanged.
     */
    private val replayStore: SyncEngine =
        SyncEngine(
            localRepository = localSource,
            handlers = handlers,
        )
    private val groupStore = PlaylistDataSource(localSource)

    companion object {
        private val onlyReplayCategories = CoroutineName("only_replay_categories")
    }

    override suspend fun loadPage(
        playlist: TypedItem,
        offset: Int,
        forceRefresh: Boolean,
    ) = replayStore.loadPage(playlist, offset, forceRefresh)

    /**
     * If the source is not a ChannelRepository2, the cast error becomes a failed Result.
     */
    override suspend fun loadGroups(playlist: CatalogSpec?, preferRemote: Boolean) =
        runCatching { (localSource as ChannelRepository2).getSections(playlist, preferRemote) }

    suspend fun fetchGroups(playlistId: CategoryKey) = groupStore.fetchRemote(playlistId)

    suspend fun fetchByName(categoryId: String) = groupStore.fetchById(categoryId)

    suspend fun fetchItems(playlistId: CategoryKey, update: FlagUpdate): Result<Channel> {
        // Saving playback history is refused while history is disabled
        if (update is SavePlayback) {
            // Settings are resolved from Kodein only for SavePlayback updates.
            val preferences: AppSettings by KodeinInjection.getKodein().di.instance()
            if (!preferences.historyEnabled)
                return Result.failure(Exception("History disabled"))
        }
        // A cast failure, an error from updateItem or a non-Channel result all yield a failure, so
        // no cache work runs.
        return runCatching {
                (localSource as ChannelRepository2).updateItem(playlistId, update) as Channel
            }
            .onSuccess {
                val appState: PlaylistRepository by KodeinInjection.getKodein().di.instance()
                // Reset and save both clear the live history entry and refresh Playback. A
                // favorite update clears the search entry and refreshes Favorites. A watched
                // change clears the search entry only, and any other update type does nothing
                // more.
                when (update) {
                    is ResetPlayback -> {
                        appState.historyStore.invalidate(PlaybackProgress.keyFor(ContentType.Live))
                        RefreshSchedule.refresh(LibrarySection.Playback, RepoSaveCoroutine(1, null))
                    }

                    is SavePlayback -> {
                        appState.historyStore.invalidate(PlaybackProgress.keyFor(ContentType.Live))
                        RefreshSchedule.refresh(LibrarySection.Playback, RepoSaveCoroutine(1, null))
                    }

                    is FavoriteUpdate -> {
                        appState.searchStore.invalidate(PlaybackProgress.keyFor(ContentType.Live))
                        RefreshSchedule.refresh(LibrarySection.Favorites, WorkerStartAction(1, null))
                    }

                    is WatchedChange -> {
                        appState.searchStore.invalidate(PlaybackProgress.keyFor(ContentType.Live))
                    }
                }
            }
    }

    /**
     * Writes the group changes through the database dispatcher. On success it clears the live
     * favorites entry and refreshes the Groups section.
     */
    override suspend fun updateGroup(
        playlist: Group,
        filters: SyncRepository2,
    ): Result<Unit> =
        runCatching {
                (localSource as ChannelRepository2).database.dispatcher.dispatch(
                    GroupChangesWriter(
                        26,
                        filters,
                        playlist,
                    )
                )
            }
            .onSuccess {
                val appState: PlaylistRepository by KodeinInjection.getKodein().di.instance()
                appState.favoritesStore.invalidate(PlaybackProgress.keyFor(ContentType.Live))
                RefreshSchedule.refresh(LibrarySection.Groups, RepoLoadCoroutine(1, null))
            }

    /**
     * Routes through fetchItems, so the history check and cache invalidation apply here too.
     */
    override suspend fun updateChannel(channelId: CategoryKey, change: FlagUpdate) = fetchItems(channelId, change)

    /** Saves that the channel was watched now (its history). */
    suspend fun playbackPing(channelId: CategoryKey, playback: SavePlayback) = fetchItems(channelId, playback)

    /**
     * Forwards to loadPage with count as the offset and includeHidden as forceRefresh.
     */
    override suspend fun loadChannels(group: TypedItem, count: Int, includeHidden: Boolean) =
        loadPage(group, count, includeHidden)
}
