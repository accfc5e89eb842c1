package app.settings

import app.epg.AppDatabases
import app.home3.HomeItem
import app.home3.HomeSectionType
import app.home3.HomeSectionType.FavoriteVod
import app.home3.HomeSectionType.LiveGroups
import app.home3.HomeSectionType.PendingChannel
import app.home3.HomeSectionType.PendingVod
import app.home3.HomeSectionType.RecentlyAddedMovies
import app.home3.HomeSectionType.RecentlyAddedSeries
import app.home3.HomeSectionType.TrendingMovies
import app.home3.HomeSectionType.TrendingSeries
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Home's sections as stored: their order and flags read back by the settings of a restarted app. */
@RunWith(RobolectricTestRunner::class)
class HomeItemsStoreTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    private fun items(vararg types: Pair<HomeSectionType, Boolean>) = types.map { (type, enabled) -> HomeItem(enabled, type) }

    @Test
    fun theOrderAndTheHiddenSectionsAreKeptAcrossARestartAndNewSectionsComeLast() {
        // None stored: every section, shown, in the code's order.
        assertEquals(HomeSectionType.entries.map { HomeItem(true, it) }, AppSettings().homeItems.items)

        val customised = items(
            LiveGroups to true, PendingVod to false, TrendingMovies to true, TrendingSeries to true, PendingChannel to true,
            RecentlyAddedSeries to true, RecentlyAddedMovies to false, FavoriteVod to true,
        )
        AppSettings().homeItems.items = customised
        assertEquals(customised, AppSettings().homeItems.items)

        // A list stored before some sections existed: the missing ones come after it, shown.
        AppSettings().homeItems.items = items(FavoriteVod to false, PendingVod to true)
        assertEquals(
            items(FavoriteVod to false, PendingVod to true) +
                listOf(TrendingMovies, TrendingSeries, PendingChannel, RecentlyAddedMovies, RecentlyAddedSeries, LiveGroups).map { HomeItem(true, it) },
            AppSettings().homeItems.items,
        )
    }
}
