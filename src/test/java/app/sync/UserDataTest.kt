/*
 * Writes favorites and watch positions through the movie, series and channel repositories. It
 * reads them back from the Favorites and PendingGroup pages, from the item itself, and from the
 * sections list, then undoes them with FavoriteUpdate(false) and ResetPlayback. A series position
 * is saved on the series under an episode's key, so the series page shows the series with just
 * that episode.
 */
package app.sync

import app.billing.BillingListener
import app.billing.LocalSourceAccess
import app.billing.ProviderSource
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Episode
import app.domain.entities.FavoriteUpdate
import app.domain.entities.Favorites
import app.domain.entities.Movie
import app.domain.entities.PendingGroup
import app.domain.entities.Playback
import app.domain.entities.ResetPlayback
import app.domain.entities.SavePlayback
import app.domain.entities.Series
import app.domain.entities.WriteResult
import app.epg.AppDatabases
import app.injection.KodeinInjection
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favorites, watch history and continue-watching positions, as the player and the menus write them. */
@RunWith(RobolectricTestRunner::class)
class UserDataTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * Turns any page returned as Any? into a plain list of its elements.
     */
    private fun Any?.items() = (this as WriteResult).let { page -> List(page.size()) { page.get(it) } }

    /**
     * minute orders the entries: playback(3, 20) is watched at 180 s after the epoch, at 20 of 90
     * minutes.
     */
    private fun playback(minute: Long, position: Int) = Playback(Instant.fromEpochSeconds(minute * 60), position.minutes, 90.minutes)

    @Test
    fun favoritesAreAddedAndRemoved() = runBlocking {
        Library.writeSample()
        val movies = KodeinInjection.inject<BillingListener>()
        val channels = KodeinInjection.inject<ProviderSource>() as ChannelRepository2

        movies.update(Library.key(2), FavoriteUpdate(true))
        channels.updateItem(Library.key(2), FavoriteUpdate(true))
        // The Favorites section carries a count, here 1, for movie 2.
        assertTrue(movies.getSections(Library.playlist, false).any { it is Favorites && it.count == 1L })
        assertEquals(listOf("New"), movies.getItems(Favorites(ContentType.Movies), 50, false).items().map { (it as Movie).name.providerName })
        assertTrue((movies.getById(Library.key(2)) as Movie).favoriteStatus.favorite)
        // Channel 2 is News 1.
        assertEquals(listOf("News 1"), channels.getItems(Favorites(ContentType.Live), 50, false).items().map { (it as Channel).name })

        movies.update(Library.key(2), FavoriteUpdate(false))
        channels.updateItem(Library.key(2), FavoriteUpdate(false))
        // The Favorites section disappears once nothing is a favorite.
        assertTrue(movies.getSections(Library.playlist, false).none { it is Favorites })
        assertEquals(emptyList<Any?>(), movies.getItems(Favorites(ContentType.Movies), 50, false).items())
        assertEquals(emptyList<Any?>(), channels.getItems(Favorites(ContentType.Live), 50, false).items())
    }

    @Test
    fun watchPositionsAreSavedReadBackInTheOrderWatchedAndCleared() = runBlocking {
        Library.writeSample()
        val movies = KodeinInjection.inject<BillingListener>()
        val series = KodeinInjection.inject<LocalSourceAccess>()
        val channels = KodeinInjection.inject<ProviderSource>() as ChannelRepository2

        movies.update(Library.key(1), SavePlayback(Library.key(1), playback(1, position = 30)))
        movies.update(Library.key(2), SavePlayback(Library.key(2), playback(2, position = 10)))
        series.update(Library.key(5), SavePlayback(Library.key(52), playback(3, position = 20)))
        // A channel position of zero still puts News 1 on the continue-watching page.
        channels.updateItem(Library.key(2), SavePlayback(Library.key(2), playback(4, position = 0)))

        val watching = movies.getItems(PendingGroup(ContentType.Movies), 50, false).items().map { it as Movie }
        // Most recently watched first: New (minute 2) before Old (minute 1).
        assertEquals(listOf("New", "Old"), watching.map { it.name.providerName })
        // Old, second on the page, keeps its 30 minutes.
        assertEquals(30.minutes, watching[1].playback.position)
        val lost = series.getItems(PendingGroup(ContentType.Series), 50, false).items().single() as Series
        // Only episode 52, the one with a saved position, is on the series.
        val episode = lost.episodes.single() as Episode
        assertEquals(Library.key(52), episode.identifier)
        assertEquals(20.minutes, episode.playback.position)
        // The series fetched by id carries the same episode position.
        assertEquals(20.minutes, ((series.getById(Library.key(5)) as Series).episodes.first { (it as Episode).identifier == Library.key(52) } as Episode).playback.position)
        assertEquals(listOf("News 1"), channels.getItems(PendingGroup(ContentType.Live), 50, false).items().map { (it as Channel).name })

        movies.update(Library.key(1), ResetPlayback(CategoryKey.EMPTY))
        series.update(Library.key(5), ResetPlayback(CategoryKey.EMPTY))
        channels.updateItem(Library.key(2), ResetPlayback(CategoryKey.EMPTY))
        // ResetPlayback with the empty key clears movie 1 only, so New stays.
        assertEquals(listOf("New"), movies.getItems(PendingGroup(ContentType.Movies), 50, false).items().map { (it as Movie).name.providerName })
        assertEquals(emptyList<Any?>(), series.getItems(PendingGroup(ContentType.Series), 50, false).items())
        // Clearing the series and the channel empties both of their pages.
        assertEquals(emptyList<Any?>(), channels.getItems(PendingGroup(ContentType.Live), 50, false).items())
    }
}
