package app.home4

import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.MediaItem
import app.domain.entities.PendingGroup
import app.domain.entities.SystemGroup
import app.domain.entities.Trending
import app.domain.entities.TypedItem
import app.home3.DefaultPlaylistRepository
import app.home3.PageFetchLambda
import app.home3.PageLoadLambda
import app.injection.KodeinInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

/** How many items a Home row takes from the library. */
private const val ROW_SIZE = 50

/**
 * Reads the items of the Home's rows from the library, first page of each group, into [HomeViewModel.itemsByType]
 * (the latest, watchlist and continue-watching movies and series, and the trending ones the app's state holds: each
 * through app/home3's PageLoadLambda, the group's page from its kind's repository) and [HomeViewModel.itemsByCategory]
 * (the favorite and recently watched channels, through app/home3's PageFetchLambda, from the channels' repository);
 * the rows are rebuilt from them. A group that fails to load shows nothing.
 */
internal suspend fun HomeViewModel.loadItems() {
    val state = lazy { KodeinInjection.inject<DefaultPlaylistRepository>() }
    val byType = LinkedHashMap<Any, List<MediaItem>>()
    val byCategory = LinkedHashMap<Any, List<MediaItem>>()
    withContext(Dispatchers.IO) {
        for (type in categories) {
            for (group in listOf(LatestGroup(type), Favorites(type), PendingGroup(type))) {
                byType[group] = rowPage(group, state)
            }
        }
        for (group in listOf(Favorites(ContentType.Live), PendingGroup(ContentType.Live))) {
            byCategory[group] = channelPage(group)
        }
        byType[Trending(ContentType.Movies)] = rowPage(Trending(ContentType.Movies), state)
        byType[Trending(ContentType.Series)] = rowPage(Trending(ContentType.Series), state)
    }
    itemsByType.putAll(byType)
    itemsByCategory.putAll(byCategory)
}

/** A movies' or series' row: the first page of [group]'s items, or the trending ones the app's state holds. */
@Suppress("UNCHECKED_CAST")
private suspend fun rowPage(group: TypedItem, state: Lazy<DefaultPlaylistRepository>): List<MediaItem> =
    PageLoadLambda(group, ROW_SIZE, state)(null) as List<MediaItem>

/** A channels' row: the first page of [group]'s channels. */
@Suppress("UNCHECKED_CAST")
private suspend fun channelPage(group: SystemGroup): List<MediaItem> = PageFetchLambda(group, ROW_SIZE)(group) as List<MediaItem>

/** Reads the Home's items now (the trending rows give their first value at once), then again after each change. */
internal suspend fun HomeViewModel.followItems() {
    val state = KodeinInjection.inject<DefaultPlaylistRepository>()
    merge(state.observeState(), state.trendingMovies, state.trendingSeries).collectLatest { loadItems() }
}
