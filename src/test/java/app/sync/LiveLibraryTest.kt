package app.sync

import app.billing.ProviderSource
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.WatchedChange
import app.domain.entities.WriteResult
import app.epg.AppDatabases
import app.injection.KodeinInjection
import app.sync.Library.category
import app.sync.Library.channel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D17: the live channels of a playlist, by category and in the provider's order, hidden ones left out. */
@RunWith(RobolectricTestRunner::class)
class LiveLibraryTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    private fun WriteResult.names() = List(size()) { (get(it) as Channel).name }

    @Test
    fun channelsAreListedByCategoryAndAHiddenChannelComesBackWhenShown() = runBlocking {
        Library.write {
            category(10, ContentType.Live, "News")
            category(11, ContentType.Live, "Sport", hidden = true)
            category(12, ContentType.Movies, "Films")
            channel(1, num = 2, name = "News 2", 10)
            channel(2, num = 1, name = "News 1", 10)
            channel(3, num = 3, name = "Sport 1", 11, 10)
        }
        val channels = KodeinInjection.inject<ProviderSource>() as ChannelRepository2

        val sections = channels.getSections(Library.playlist, false)
        assertEquals(listOf(LatestGroup::class, CategoryItem::class), sections.map { it::class })
        assertEquals("News", (sections[1] as CategoryItem).name)
        // With the hidden ones, the hidden category is listed too.
        assertEquals(3, channels.getSections(Library.playlist, true).size)

        val news = sections[1] as CategoryItem
        assertEquals(listOf("News 1", "News 2", "Sport 1"), (channels.getItems(news, 100, false) as WriteResult).names())

        channels.updateItem(Library.key(1), WatchedChange(false))
        assertEquals(listOf("News 1", "Sport 1"), (channels.getItems(news, 100, false) as WriteResult).names())
        assertEquals(listOf("News 1", "News 2", "Sport 1"), (channels.getItems(news, 100, true) as WriteResult).names())
        // "All channels" leaves out the hidden channel and the channels of a hidden category.
        assertEquals(listOf("News 1"), (channels.getItems(LatestGroup(ContentType.Live), 100, false) as WriteResult).names())

        channels.updateItem(Library.key(1), WatchedChange(true))
        assertEquals(listOf("News 1", "News 2", "Sport 1"), (channels.getItems(news, 100, false) as WriteResult).names())
    }
}
