/*
 * Reads and writes movie or series items through a playlist source, and pulls extra data from
 * provider CategoryBrowser services looked up by kind. Lookups choose a path by item source.
 * Provider items are fetched, saved, possibly enriched from TMDB, then read back from the playlist
 * source. Writes go through recordHistoryEntry, which checks the history setting for playback
 * saves and, after a successful write, emits a change event and schedules a refresh. Most calls
 * wrap failures in a Result.
 */
package app.billing

import android.util.Log
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.ChangeType
import app.domain.entities.ContentType
import app.domain.entities.DetailsUpdate
import app.domain.entities.FavoriteUpdate
import app.domain.entities.Favorites
import app.domain.entities.FeedDescriptor
import app.domain.entities.LatestGroup
import app.domain.entities.MediaId
import app.domain.entities.MediaItem
import app.domain.entities.PagedResult
import app.domain.entities.PendingGroup
import app.domain.entities.ProviderUpdate
import app.domain.entities.ResetPlayback
import app.domain.entities.SavePlayback
import app.domain.entities.SetBadMetaData
import app.domain.entities.Trending
import app.domain.entities.UserGroup
import app.domain.entities.WatchedChange
import app.domain.entities.toRemoteList
import app.injection.KodeinInjection
import app.settings.AppSettings
import app.settings.AppState
import app.settings.unwrap
import kotlinx.coroutines.flow.Flow
import org.kodein.di.instance

sealed class MediaRepository(
    private val remoteSource: PlaylistSource,
    private val services: Map<ProviderKind, @JvmSuppressWildcards Any>
) : EpisodeLoader {

    private val localSource = SyncEngine(remoteSource, services)
    /**
     * Wraps the same remoteSource; saveList, saveItem and searchItems go through it.
     */
    private val store = PlaylistDataSource(remoteSource)

    /**
     * Any exception, including a missing service key from getValue or a failed cast, becomes a
     * failure Result and is logged with the source.
     */
    suspend fun findByIdWithSource(id: MediaId, source: ItemSource): Result<MediaItem> {
        return runCatching {
            when (source) {
                LocalSource.instance -> remoteSource.getById(id) as MediaItem
                ProviderType.Tmdb -> {
                    val externalSource = services.getValue(source) as CategoryBrowser
                    externalSource.findById(id)
                }
                // Example: an Xtream item is fetched and saved as a DetailsUpdate. If the saved
                // item has no metadata, TMDB is asked for the same id. A TMDB failure is caught by
                // the inner runCatching, so the provider copy is still returned.
                ProviderType.Xtream, ProviderType.OneStream -> {
                    val externalSource = services.getValue(source) as CategoryBrowser
                    val externalItem = externalSource.findById(id)
                    // Save the provider's copy, then add TMDB data when the saved item lacks it.
                    val saved = recordHistoryEntry(id, DetailsUpdate(externalItem))
                    // getOrThrow cannot throw here because isSuccess is checked first.
                    if (saved.isSuccess && !saved.getOrThrow().hasMetadata()) {
                        runCatching {
                            val tmdbSource = services.getValue(ProviderType.Tmdb) as CategoryBrowser
                            tmdbSource.findById(id)
                        }.onSuccess { details ->
                            recordHistoryEntry(id, ProviderUpdate(details))
                        }
                    }
                    // Read back from the store so the caller gets the merged stored item, not the
                    // raw provider copy.
                    val localItem = remoteSource.getById(id)
                    localItem as MediaItem
                }
                else -> error("Unknown source $source")
            }
        }.onFailure {
            Log.i("NexTv", "Find by id failed [source=$source]", it)
        }
    }

    /**
     * SavePlayback is refused before any write when history is off. Only a successful write
     * triggers notifications. A failed write returns its failure with no event or refresh.
     */
    suspend fun recordHistoryEntry(id: MediaId, action: ChangeType): Result<MediaItem> {
        if (action is SavePlayback) {
            val preferences: AppSettings by KodeinInjection.current().di.instance()
            if (!preferences.historyEnabled) {
                return Result.failure(Exception("History disabled"))
            }
        }
        val result = runCatching {
            remoteSource.recordHistory(id, action)
        }
        if (result.isSuccess) {
            val appState: AppState by KodeinInjection.current().di.instance()
            when (action) {
                is ResetPlayback, is SavePlayback -> {
                    // The sealed class has only these two subclasses, so this when needs no else
                    // branch.
                    val contentType = when (this) {
                        is MoviesRepository -> ContentType.Movies
                        is SeriesRepository -> ContentType.Series
                    }
                    // Listeners on playbackChanges learn which content type changed. A playback
                    // refresh is then scheduled with an empty callback.
                    appState.playbackChanges.tryEmit(contentType.unwrap())
                    RefreshSchedulerHolder.schedule(RefreshSchedule.Playback) { }
                }
                is ProviderUpdate, is DetailsUpdate, is SetBadMetaData -> Unit
                is FavoriteUpdate -> {
                    val contentType = when (this) {
                        is MoviesRepository -> ContentType.Movies
                        is SeriesRepository -> ContentType.Series
                    }
                    appState.favoriteChanges.tryEmit(contentType.unwrap())
                    RefreshSchedulerHolder.schedule(RefreshSchedule.Favorites) { }
                }
                is WatchedChange -> Unit
            }
        }
        return result
    }

    /**
     * Limits the action to ResetPlayback but follows the same gating and notification path.
     */
    suspend fun recordHistory(id: MediaId, action: ResetPlayback) = recordHistoryEntry(id, action)

    /**
     * Returns the runCatching Result as Any?, so callers must cast it to read TMDB categories for
     * the id.
     */
    suspend fun fetchDetails(id: MediaId): Any? {
        return runCatching {
            val externalSource = services.getValue(ProviderType.Tmdb) as CategoryBrowser
            externalSource.categoriesFor(id)
        }
    }

    /**
     * Also returns a Result typed as Any?, wrapping the category list from remoteSource.
     */
    suspend fun fetchList(category: CategoryKey, forceRefresh: Boolean): Any? {
        return runCatching {
            remoteSource.listFor(category, forceRefresh)
        }
    }

    suspend fun saveList(items: List<Any>) = store.updateBatch(items)

    /**
     * Only reads: it returns store.loadForCategory(id) and writes nothing.
     */
    suspend fun saveItem(id: MediaId): Any? {
        val loadedItem = store.loadForCategory(id)
        return loadedItem
    }

    fun observeItem(id: MediaId): Flow<Any?> {
        return remoteSource.updateVersionStates(id)
    }

    suspend fun searchItems(q: String): Result<List<Any?>> {
        val items = store.searchMetadata(q)
        return items
    }

    override suspend fun loadPage(
        category: FeedDescriptor,
        page: Int,
        forceRefresh: Boolean
    ): Result<PagedResult> {
        // Each branch smart-casts category to its subtype before calling remoteSource. Trending
        // instead pulls fresh items from TMDB, stores them in a batch and converts the stored
        // batch with toRemoteList.
        return runCatching {
            when (category) {
                is UserGroup -> remoteSource.loadPage(category, page, forceRefresh)
                is CategoryItem -> remoteSource.loadPage(category, page, forceRefresh)
                is Favorites -> remoteSource.loadPage(category, page, forceRefresh)
                is LatestGroup -> remoteSource.loadPage(category, page, forceRefresh)
                is PendingGroup -> remoteSource.loadPage(category, page, forceRefresh)
                is Trending -> {
                    val externalSource = services.getValue(ProviderType.Tmdb) as CategoryBrowser
                    val remoteItems = externalSource.refresh()
                    val items = remoteSource.updateBatch(remoteItems)
                    items.toRemoteList()
                }
                else -> error("Invalid argument")
            }
        }
    }
}
