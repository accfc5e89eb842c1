/*
 * Saves a watch position through PurchaseMap and expects the playback event to name movies, and
 * the continue-watching page to list the movie. It then turns history off through the settings
 * object. After that, every history write through three repositories is expected to fail, leaving
 * the page unchanged.
 */
package app.sync

import app.billing.PurchaseMap
import app.billing.RepoHolder
import app.billing.ReplayRepository
import app.domain.entities.ContentType
import app.domain.entities.Movie
import app.domain.entities.PendingGroup
import app.domain.entities.Playback
import app.domain.entities.SavePlayback
import app.domain.entities.WriteResult
import app.epg.AppDatabases
import app.home3.AppState
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.settings.AppSettings
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Watch history through the repositories the screens read: a position saved tells Home, and none is saved with history off. */
@RunWith(RobolectricTestRunner::class)
class MediaRepositoriesTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * A position of 5 out of 90 minutes, watched now. The save always carries key 1, whatever key
     * it is recorded under.
     */
    private fun playback() = SavePlayback(Library.key(1), Playback(Clock.System.now(), 5.minutes, 90.minutes))

    private fun WriteResult.titles() = List(size()) { (get(it) as Movie).name.providerName }

    @Test
    fun aPositionSavedTellsHomeByContentTypeAndHistoryOffRefusesIt() = runBlocking {
        Library.writeSample()
        val movies = KodeinInjection.inject<PurchaseMap>()
        val history = KodeinInjection.inject<AppState>().playbackChanges.events
        // Subscribes before the save, so the event it emits is caught.
        val told = async(start = CoroutineStart.UNDISPATCHED) { history.first() }

        movies.recordHistoryEntry(Library.key(1), playback()).getOrThrow()
        assertEquals(ContentType.Movies, told.await())
        // Old is movie 1, the only movie with a saved position.
        assertEquals(listOf("Old"), movies.loadPage(PendingGroup(ContentType.Movies), 50, false).getOrThrow().titles())

        (KodeinInjection.inject<PlayerState>() as AppSettings).historyEnabled = false
        assertTrue(movies.recordHistoryEntry(Library.key(2), playback()).isFailure)
        assertTrue(KodeinInjection.inject<RepoHolder>().recordHistoryEntry(Library.key(5), playback()).isFailure)
        // Movie 2, series 5 and the ping all fail while history is off.
        assertTrue(KodeinInjection.inject<ReplayRepository>().playbackPing(Library.key(2), playback()).isFailure)
        // The page is the same as before the refused writes.
        assertEquals(listOf("Old"), movies.loadPage(PendingGroup(ContentType.Movies), 50, false).getOrThrow().titles())
    }
}
