package app.home4

import app.billing.BillingClientApi
import app.billing.BillingListener
import app.billing.LocalSourceAccess
import app.billing.ProviderSource
import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.MediaItem
import app.domain.entities.PendingGroup
import app.domain.entities.Trending
import app.domain.entities.TypedItem
import app.domain.entities.WriteResult
import app.home3.DefaultPlaylistRepository
import app.injection.KodeinInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

/** How many items a Home row takes from the library. */
private const val ROW_SIZE = 50

/**
 * Reads the items of the Home's rows from the library, first page of each group, into [HomeViewModel.itemsByType]
 * (the latest, watchlist and continue-watching movies and series, and the trending ones the app's state holds) and
 * [HomeViewModel.itemsByCategory] (the favorite and recently watched channels); the rows are rebuilt from them. A
 * group that fails to load shows nothing.
 */
internal suspend fun HomeViewModel.loadItems() {
    val movies = KodeinInjection.inject<BillingListener>()
    val series = KodeinInjection.inject<LocalSourceAccess>()
    val channels = KodeinInjection.inject<ProviderSource>()
    val byType = LinkedHashMap<Any, List<MediaItem>>()
    val byCategory = LinkedHashMap<Any, List<MediaItem>>()
    withContext(Dispatchers.IO) {
        for (type in categories) {
            val table = if (type == ContentType.Movies) movies else series
            for (group in listOf(LatestGroup(type), Favorites(type), PendingGroup(type))) {
                byType[group] = table.page(group)
            }
        }
        for (group in listOf(Favorites(ContentType.Live), PendingGroup(ContentType.Live))) {
            byCategory[group] = channels.page(group)
        }
        val state = KodeinInjection.inject<DefaultPlaylistRepository>()
        byType[Trending(ContentType.Movies)] = state.trendingMovies.value
        byType[Trending(ContentType.Series)] = state.trendingSeries.value
    }
    itemsByType.putAll(byType)
    itemsByCategory.putAll(byCategory)
}

/** The first page of [group]'s items in this table, hidden ones left out. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> BillingClientApi.page(group: TypedItem): List<T> =
    runCatching { (getItems(group, ROW_SIZE, false) as WriteResult).let { page -> List(page.size()) { page.get(it) as T } } }
        .getOrElse { emptyList() }

/** Reads the Home's items now (the trending rows give their first value at once), then again after each change. */
internal suspend fun HomeViewModel.followItems() {
    val state = KodeinInjection.inject<DefaultPlaylistRepository>()
    merge(state.observeState(), state.trendingMovies, state.trendingSeries).collectLatest { loadItems() }
}
