package app.home4

import app.epg.AppDatabases
import app.home2.HomeTest
import app.home2.StandInPlaylist
import app.home3.HomeItem
import app.home3.HomeSectionType
import app.settings.AppSettings
import app.vod.ui.EagerRow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Home's rows as the sections are customised: their order, a hidden one, an empty one, the category rows. */
@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() {
        closing.forEach { it.close() }
        AppDatabases.close()
    }

    /** The keys of the rows a Home made now shows, its items read from the library. */
    private fun rows(vararg sections: Pair<HomeSectionType, Boolean>): List<String> {
        AppSettings().homeItems.items = sections.map { (type, enabled) -> HomeItem(enabled, type) }
        val home = HomeViewModel()
        runBlocking { home.loadItems() }
        return home.featuredRows.map { (it as EagerRow).id }
    }

    @Test
    fun rowsFollowTheSectionsOrderLeavingOutHiddenAndEmptyOnesAndThoseAfterTheCategoryRows() {
        closing += StandInPlaylist(HomeTest.CATALOG)
        val movies = HomeSectionType.RecentlyAddedMovies
        val series = HomeSectionType.RecentlyAddedSeries
        // Nothing is trending, in the watchlist or being watched: those sections add no row.
        assertEquals(
            listOf("latest_series", "latest_movies"),
            rows(series to true, HomeSectionType.TrendingMovies to true, movies to true, HomeSectionType.FavoriteVod to true, HomeSectionType.PendingVod to true),
        )
        assertEquals(listOf("latest_movies"), rows(series to false, movies to true))
        assertEquals(listOf("latest_series"), rows(series to true, HomeSectionType.LiveGroups to true, movies to true))
    }
}
