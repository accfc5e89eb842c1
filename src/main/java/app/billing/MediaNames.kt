package app.billing

import app.domain.entities.CategoryKey
import app.domain.entities.ChangeType
import app.domain.entities.MediaItem
import app.domain.entities.TypedItem
import app.domain.entities.WriteResult
import kotlinx.coroutines.flow.Flow

/*
 * The names the movie and series repositories (MediaRepository) call the library's tables and the
 * providers' catalogs by.
 */

/** A provider's catalog of movies or series (TMDB's too). */
typealias CategoryBrowser = Repository

/** Where an item is read from: the library or a provider. */
typealias ItemSource = ProviderKind

typealias MoviesRepository = PurchaseMapBase
typealias SeriesRepository = RepoHolder

/** The catalog's copy of an item, with its details. */
suspend fun Repository.findById(id: CategoryKey): MediaItem = resolveRequest(id) as MediaItem

/** What TMDB adds to an item: its cast, similar titles and recommendations. */
suspend fun Repository.categoriesFor(id: CategoryKey): Any? = fetchItem(id)

/** Applies a change to a stored item; the item as it now is. */
suspend fun PlaylistSource.recordHistory(id: CategoryKey, change: ChangeType): MediaItem = update(id, change) as MediaItem

/** The same title from the playlists' other sources. */
suspend fun PlaylistSource.listFor(id: CategoryKey, @Suppress("UNUSED_PARAMETER") withHidden: Boolean): Any? = getDetailsById(id)

fun PlaylistSource.updateVersionStates(id: CategoryKey): Flow<Any?> = observeById(id)

/** A page of a section's items. */
suspend fun PlaylistSource.loadPage(section: TypedItem, page: Int, withHidden: Boolean): WriteResult =
    getItems(section, page, withHidden) as WriteResult

/** The library's copies of items from another catalog (TMDB's trending ones). */
@Suppress("UNCHECKED_CAST")
suspend fun PlaylistSource.updateBatch(items: Any?): List<Any?> = resolveItems(items as List<ExternalItem>) as List<Any?>

@Suppress("UNCHECKED_CAST")
suspend fun PlaylistDataSource.updateBatch(items: List<Any>) = insertAll(items as List<ExternalItem>)

suspend fun PlaylistDataSource.loadForCategory(id: CategoryKey) = fetchRemote(id)

suspend fun PlaylistDataSource.searchMetadata(query: String) = fetchById(query)

fun MediaItem.hasMetadata(): Boolean = hasDetails
