/*
 * Produces the home screen's row list from the view model's item maps and its ordered section
 * settings. With index 1 it reads every needed group from itemsByType or itemsByCategory and sorts
 * it. It then walks sectionConfigs in order, turning each enabled, non-empty section into an
 * EagerRow of VodCards or a LazyRow. The view model wraps the index 1 and index 2 instances in
 * derivedStateOf, and loadHome observes index 0. As a result, the rows are rebuilt whenever a map
 * entry they read changes.
 */
package app.home4

import app.common.ItemComparator
import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.MediaItem
import app.domain.entities.PendingGroup
import app.domain.entities.Trending
import app.home3.HomeSectionConfig
import app.home3.PlayerState
import app.settings.AppSettings
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow
import app.vod.ui.RowType
import app.vod.ui.VodCard
import app.vod.ui.rows.VodCard
import com.rtx.nextv.R

// 0: current home rows, 1: builds the home rows, else: the configured home sections
internal class HomeSectionsBuilder(val viewModel: HomeViewModel, val index: Int) : Function0<List<Any>> {
    /**
     * The index is fixed at construction, so each instance always returns the same kind of list,
     * and one class serves as three separate calculations.
     */
    override fun invoke(): List<Any> {
        return when (index) {
            0 -> viewModel.featuredRows
            1 -> buildSections()
            else -> (viewModel.preferences as AppSettings).homeItems.items
        }
    }

    /**
     * Covers the cast of sectionConfigs, which the view model declares as List<Any>, to
     * List<HomeSectionConfig>; element types are checked only when the loop reads each entry.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildSections(): List<Any> = buildList {
        // This is the shared fallback for missing keys: an absent group becomes an empty list, and
        // its section is then skipped instead of failing.
        val empty = emptyList<MediaItem>()
        // Every group is read before the loop, whether its section is enabled or not, so under
        // derivedStateOf a change to any of these keys triggers a rebuild.
        val movies4 = viewModel.itemsByType.get(LatestGroup(ContentType.Movies)) ?: empty
        val recentMovies = movies4.sortedWith(ItemComparator(4))

        val series5 = viewModel.itemsByType.get(LatestGroup(ContentType.Series)) ?: empty
        val recentSeries = series5.sortedWith(ItemComparator(5))

        val categories = viewModel.categories

        // Creates one Favorites key per entry of categories, so with Movies and Series there are
        // two keys.
        val favoriteKeys =
            ArrayList<Any>(categories.size).also { out ->
                for (category in categories) {
                    out.add(Favorites(category))
                }
            }

        // The lists from all favorite keys are joined and then sorted together; for example, two
        // movie favorites and three series favorites give one five-card row.
        val favoriteLists = ArrayList<MediaItem>(favoriteKeys.size)
        for (key in favoriteKeys) {
            val list = viewModel.itemsByType.get(key) ?: empty
            favoriteLists.addAll(list)
        }
        val watchlist = favoriteLists.sortedWith(ItemComparator(6))

        // This is the same merge as for favorites, but PendingGroup keys feed the
        // continue-watching row.
        val pendingKeys =
            ArrayList<Any>(categories.size).also { out ->
                for (category in categories) {
                    out.add(PendingGroup(category))
                }
            }

        val pendingLists = ArrayList<MediaItem>(pendingKeys.size)
        for (key in pendingKeys) {
            val list = viewModel.itemsByType.get(key) ?: empty
            pendingLists.addAll(list)
        }
        val recentlyWatched = pendingLists.sortedWith(ItemComparator(7))

        val liveFavorites = ((viewModel.itemsByCategory.get(Favorites(ContentType.Live))) ?: empty)
            .sortedWith(ItemComparator(8))
        // Read from itemsByCategory with an explicit 0L argument; only whether this list is empty
        // matters below.
        val liveRecent = ((viewModel.itemsByCategory.get(PendingGroup(ContentType.Live, 0L))) ?: empty)
            .sortedWith(ItemComparator(9))

        // Left unsorted, because each item's list position becomes its card's rank.
        val trendingMovies = viewModel.itemsByType.get(Trending(ContentType.Movies)) ?: empty
        val trendingSeries = viewModel.itemsByType.get(Trending(ContentType.Series)) ?: empty

        // Rows are added in the configured order, so reordering sectionConfigs reorders the
        // screen.
        for (section in viewModel.sectionConfigs as List<HomeSectionConfig>) {
            if (!section.enabled) continue
            when (section.type) {
                // Produces no row in this list.
                SectionType.HERO_BANNER -> {}
                SectionType.TOP_10_MOVIES -> {
                    if (trendingMovies.isNotEmpty()) {
                        // The rank is the zero-based position, so three trending movies get ranks
                        // 0, 1 and 2.
                        add(
                            EagerRow(
                                key = "trending_movies",
                                type = RowType.Ranked,
                                cards =
                                    trendingMovies.mapIndexed { i, item ->
                                        VodCard(item = item, rank = i)
                                    },
                                title = viewModel.context.getString(R.string.trending_movies),
                            )
                        )
                    }
                }

                SectionType.TOP_10_SERIES -> {
                    if (trendingSeries.isNotEmpty()) {
                        add(
                            EagerRow(
                                key = "trending_series",
                                type = RowType.Ranked,
                                cards =
                                    trendingSeries.mapIndexed { i, item ->
                                        VodCard(item = item, rank = i)
                                    },
                                title = viewModel.context.getString(R.string.trending_series),
                            )
                        )
                    }
                }

                // Carries only a group key and a row type, with no cards built here.
                SectionType.LIVE_FAVORITES -> {
                    if (liveRecent.isNotEmpty()) {
                        add(LazyRow(PendingGroup(ContentType.Live), RowType.Regular))
                    }
                }

                SectionType.CONTINUE_WATCHING -> {
                    if (recentlyWatched.isNotEmpty()) {
                        // Rows that are not ranked give every card rank -1.
                        add(
                            EagerRow(
                                key = "pending_movies",
                                type = RowType.Pending,
                                cards = recentlyWatched.map { VodCard(item = it, rank = -1) },
                                title = viewModel.context.getString(R.string.recently_watched),
                            )
                        )
                    }
                }

                // Titles are resolved through the injected context each time the rows are rebuilt.
                SectionType.RECENTLY_ADDED_MOVIES -> {
                    if (recentMovies.isNotEmpty()) {
                        add(
                            EagerRow(
                                key = "latest_movies",
                                type = RowType.Regular,
                                cards = recentMovies.map { VodCard(item = it, rank = -1) },
                                title = viewModel.context.getString(R.string.latest_movies),
                            )
                        )
                    }
                }

                SectionType.RECENTLY_ADDED_SERIES -> {
                    if (recentSeries.isNotEmpty()) {
                        add(
                            EagerRow(
                                key = "latest_series",
                                type = RowType.Regular,
                                cards = recentSeries.map { VodCard(item = it, rank = -1) },
                                title = viewModel.context.getString(R.string.latest_series),
                            )
                        )
                    }
                }

                // An empty merged favorites list means no My List row, even when the section is
                // enabled.
                SectionType.MY_LIST -> {
                    if (watchlist.isNotEmpty()) {
                        add(
                            EagerRow(
                                key = "favorite_vod",
                                type = RowType.Favorite,
                                cards = watchlist.map { VodCard(item = it, rank = -1) },
                                title = viewModel.context.getString(R.string.my_watchlist),
                            )
                        )
                    }
                }

                // Sections configured after this one are not shown
                SectionType.CATEGORY_ROWS -> break

                else -> {}
            }
        }
    }
}
