/*
 * Reads the sample library back through the repositories the screens use: sections, item order,
 * hidden filtering, and the effect of showing or hiding an item or category. ProviderSource is
 * cast to ChannelRepository2, and BillingService to RealmSyncRepository, to reach their query and
 * save methods; BillingListener serves movies. The last flag of getSections and getItems includes
 * hidden entries when true, and the expected lists depend on it.
 */
package app.sync

import app.billing.BillingListener
import app.billing.BillingService
import app.billing.ProviderSource
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.Movie
import app.domain.entities.WatchedChange
import app.domain.entities.WriteResult
import app.epg.AppDatabases
import app.injection.KodeinInjection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A playlist's channels, movies and series by category, in the code's order, hidden ones left out. */
@RunWith(RobolectricTestRunner::class)
class LibraryQueriesTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * Turns a channel page into names. A non-channel on the page fails the cast.
     */
    private fun WriteResult.names() = List(size()) { (get(it) as Channel).name }

    /**
     * The receiver is Any? because getItems returns an untyped page, which is cast to WriteResult
     * here.
     */
    private fun Any?.titles() = (this as WriteResult).let { page -> List(page.size()) { (page.get(it) as Movie).name.providerName } }

    @Test
    fun channelsAreListedByCategoryAndAHiddenChannelComesBackWhenShown() = runBlocking {
        Library.writeSample()
        val channels = KodeinInjection.inject<ProviderSource>() as ChannelRepository2

        val sections = channels.getSections(Library.playlist, false)
        // Without hidden entries there are two sections: the latest group, then News. Sport is
        // hidden.
        assertEquals(listOf(LatestGroup::class, CategoryItem::class), sections.map { it::class })
        assertEquals("News", (sections[1] as CategoryItem).name)
        // With the hidden ones, the hidden category is listed too.
        assertEquals(3, channels.getSections(Library.playlist, true).size)

        val news = sections[1] as CategoryItem
        // Ordered by channel number, not id: News 1 (number 1), News 2 (2), Sport 1 (3). Sport 1
        // is listed under News even though its other category is hidden.
        assertEquals(listOf("News 1", "News 2", "Sport 1"), (channels.getItems(news, 100, false) as WriteResult).names())

        channels.updateItem(Library.key(1), WatchedChange(false))
        // WatchedChange(false) on channel 1 leaves News 2 out of the page without hidden entries;
        // with them, it comes back.
        assertEquals(listOf("News 1", "Sport 1"), (channels.getItems(news, 100, false) as WriteResult).names())
        assertEquals(listOf("News 1", "News 2", "Sport 1"), (channels.getItems(news, 100, true) as WriteResult).names())
        // "All channels" leaves out the hidden channel and the channels of a hidden category.
        assertEquals(listOf("News 1"), (channels.getItems(LatestGroup(ContentType.Live), 100, false) as WriteResult).names())

        channels.updateItem(Library.key(1), WatchedChange(true))
        // WatchedChange(true) puts channel 1 back on the plain page.
        assertEquals(listOf("News 1", "News 2", "Sport 1"), (channels.getItems(news, 100, false) as WriteResult).names())
    }

    @Test
    fun moviesAreListedByCategoryNewestFirstAndHiddenOnesComeBackWhenShown() = runBlocking {
        Library.writeSample()
        val movies = KodeinInjection.inject<BillingListener>()
        val categories = KodeinInjection.inject<BillingService>()

        val sections = movies.getSections(Library.playlist, false)
        assertEquals(listOf(LatestGroup::class, CategoryItem::class), sections.map { it::class })
        val action = sections[1] as CategoryItem
        assertEquals("Action", action.name)
        // Newest changed first: New (3) before Old (1). Hidden (2) appears only when hidden
        // entries are asked for, between them.
        assertEquals(listOf("New", "Old"), movies.getItems(action, 50, false).titles())
        assertEquals(listOf("New", "Hidden", "Old"), movies.getItems(action, 50, true).titles())
        // The latest movies leave out the hidden movie and the movies of a hidden category.
        assertEquals(listOf("New", "Old"), movies.getItems(LatestGroup(ContentType.Movies), 50, false).titles())
        // A limit of 1 keeps just the newest visible movie.
        assertEquals(listOf("New"), movies.getItems(LatestGroup(ContentType.Movies), 1, false).titles())

        movies.update(Library.key(3), WatchedChange(true))
        categories.update(Library.key(21), WatchedChange(true))
        // Showing category 21 lists Kids after Action.
        assertEquals(listOf("Action", "Kids"), movies.getSections(Library.playlist, false).filterIsInstance<CategoryItem>().map { it.name })
        // With movie 3 and category 21 shown, the latest list has all four movies by modified
        // value: Cartoon 4, New 3, Hidden 2, Old 1.
        assertEquals(listOf("Cartoon", "New", "Hidden", "Old"), movies.getItems(LatestGroup(ContentType.Movies), 50, false).titles())
    }

    @Test
    fun categoriesDownloadedAgainAreRewrittenInPlaceAndAHiddenOneStaysHidden() = runBlocking {
        Library.writeSample()
        val categories = KodeinInjection.inject<BillingService>() as RealmSyncRepository
        val channels = KodeinInjection.inject<ProviderSource>() as ChannelRepository2

        // The provider's list again: Sport renamed, a new category, News unchanged.
        categories.saveList(listOf(
            CategoryItem(Library.key(11), ContentType.Live, "Sports", false),
            CategoryItem(Library.key(12), ContentType.Live, "Music", false),
            CategoryItem(Library.key(10), ContentType.Live, "News", false),
        ))

        // Sorted, so the checks ignore section order.
        fun names(withHidden: Boolean) = runBlocking { channels.getSections(Library.playlist, withHidden) }
            .filterIsInstance<CategoryItem>().map { it.name }.sorted()
        // Category 11 keeps its id under the new name Sports, and Music (12) is added, so three
        // categories exist.
        assertEquals(listOf("Music", "News", "Sports"), names(true))
        // Sports stays hidden because the row for id 11 is rewritten in place with its hidden flag
        // kept. Music is visible.
        assertEquals(listOf("Music", "News"), names(false))
    }
}
