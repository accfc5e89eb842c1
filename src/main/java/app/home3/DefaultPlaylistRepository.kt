package app.home3

import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.domain.entities.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.coroutines.launch

/** The app state under the names its callers resolve it by. */
typealias PlaylistRepository = DefaultPlaylistRepository
typealias AccountDao = DefaultPlaylistRepository
typealias AccountDaoImpl = DefaultPlaylistRepository
typealias AppState = DefaultPlaylistRepository

/** Under the name the older Home loading resolves it (its PageLoadLambda reads a trending group's items from the lists it holds). */
typealias TaskManager = DefaultPlaylistRepository

/**
 * The app's state: the playlist it shows, the trending rows of Home, and what the library's
 * repositories tell it after each write, by content type, so that whoever shows those rows reads
 * them again.
 */
class DefaultPlaylistRepository(
    /** The playlist the app shows; null while there is none. */
    val stateFlow: Flow<CatalogSpec?>,
) {
    /** The playlist the app shows, under the name the live browser reads it. */
    val updates: Flow<CatalogSpec?> get() = stateFlow

    val trendingMovies = MutableStateFlow<List<MediaItem>>(emptyList())
    val trendingSeries = MutableStateFlow<List<MediaItem>>(emptyList())

    /** Watch history and positions changed. */
    val historyStore = LibraryChanges()

    /** Favorites or hidden items changed. */
    val searchStore = LibraryChanges()

    /** The sections changed: the user's groups or the categories shown. */
    val favoritesStore = LibraryChanges()

    /** The items of a content type were emptied. */
    val changes = LibraryChanges()

    val playbackChanges get() = historyStore
    val favoriteChanges get() = searchStore

    /**
     * The time of each change: the playlist shown, its first value too (it comes after a hop to the main thread, so the
     * playlist may have been picked since the collection began), then every change the repositories tell.
     */
    fun observeState(): Flow<Instant> =
        merge(stateFlow, historyStore.events, searchStore.events, favoritesStore.events, changes.events)
            .map { Clock.System.now() }

    init {
        // The trending rows load at once, then again after each change.
        GlobalScope.launch(Dispatchers.IO, block = StartupLoader(this))
    }
}

/** Changes to the library's rows of a content type; nothing is kept for a late reader. */
class LibraryChanges {
    private val flow = MutableSharedFlow<ContentType>(extraBufferCapacity = 64)

    val events: SharedFlow<ContentType> get() = flow

    fun tryEmit(type: ContentType) = flow.tryEmit(type)

    fun invalidate(type: ContentType) {
        flow.tryEmit(type)
    }

    fun update(type: ContentType) = invalidate(type)

    fun post(type: ContentType) = invalidate(type)
}
