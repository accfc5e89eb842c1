/*
 * Exercises the EPG refresh end to end under Robolectric. A test server serves a guide, the
 * refresh work runs, and the results are read back through the container's DataSource and the
 * repository's EPG realm. The first test saves a source and schedules its refresh directly through
 * TaskScheduler, once the scheduler has set "initialized" in the "works" preferences. The second
 * adds an Xtream playlist through the settings screens and starts the refresh from the source's
 * page. close() shuts the window, the server, the background work and then the databases, in that
 * order.
 */
package app.epgsources

import android.content.Context
import android.view.KeyEvent
import app.epg.EpgRepository
import fr.selleren.database.tables.RealmEpg
import io.realm.kotlin.ext.query
import fr.selleren.atv.foundation.TvWindow
import fr.selleren.atv.foundation.enter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import androidx.work.WorkManager
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.epg.AppDatabases
import app.injection.KodeinInjection
import app.sync.Library
import app.tasks.TaskScheduler
import app.tasks.WorkItem
import io.ktor.http.Url
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xtream.XtreamServer

/** An EPG source's refresh work (RefreshEpgWorker over WorkManager) downloads its guide into the EPG database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpgRefreshTest {
    private var server: XtreamServer? = null
    private var window: TvWindow? = null

    @After
    fun close() {
        window?.close()
        server?.close()
        Guides.stopWork()
        AppDatabases.close()
    }

    /**
     * A getter rather than a field, so each use looks up the DataSource in the container as it
     * stands at that moment.
     */
    private val sources get() = KodeinInjection.getKodein().direct.instance<DataSource>()

    @Test
    fun aSyncNowRunsTheWorkerThatReadsTheGzipGuide() {
        Guides.library()
        val hour = Guides.hour
        // The served file is gzipped under guide.xml.gz with one programme on News1.fr. The
        // source's URL below is the server URL plus this file name.
        val guide = Guides.guide("guide.xml.gz", Guides.programme("News1.fr", hour, hour + 3600, "News now"))
        val server = Guides.server(files = arrayOf(guide)).also { server = it }
        // The scheduler's first-run setup is done, as at a start after the first.
        val scheduler = KodeinInjection.getKodein().direct.instance<TaskScheduler>()
        val works = RuntimeEnvironment.getApplication().getSharedPreferences("works", Context.MODE_PRIVATE)
        // The assertion fails if Guides.until reports that the flag never turned true.
        assertTrue(Guides.until { works.getBoolean("initialized", false) })

        // A new source is saved as the add page saves it: its first refresh is planned minutes later.
        val source = runBlocking {
            // refresh returns the saved source, and getOrThrow turns a failed save into a test
            // failure.
            sources.refresh(EpgSource("src1", "Guide", Url("${server.url}/${guide.name}"), 2.days, null, 1.days, null, Duration.ZERO)).getOrThrow()
        }
        // A null date shows nothing has refreshed this source yet, so the stamp checked at the end
        // comes from the work scheduled next.
        assertEquals(null, source.lastRefreshDate)
        // Sync now: the work runs at once.
        runBlocking { scheduler.scheduleRefresh(WorkItem(true, source), Duration.ZERO) }
        // The list read must be exactly this one title, so duplicate or extra programmes also fail
        // the check.
        assertTrue("the guide's programme is read", Guides.until { runBlocking { sources.loadList(Library.key(2)).getOrThrow() }.map { it.title } == listOf("News now") })
        // Comparing with epoch 0 only requires that some refresh time was recorded.
        assertTrue("and the source stamped with its refresh", Guides.until { runBlocking { sources.loadPage().getOrThrow() }.single().lastRefreshDate!! > Instant.fromEpochMilliseconds(0) })
    }

    /** A playlist added from the settings lists its server's guide (xmltv.php) as its EPG source, which Sync now reads. */
    @Test
    fun aPlaylistsOwnGuideIsReadOnSyncNow() {
        val hour = Guides.hour
        // The credentials match those typed into the form below. The one programme sits on the
        // channel whose epg_id is metronews and runs from hour to hour + 3600.
        val server = XtreamServer(Json.parseToJsonElement("""{"username": "demo", "password": "secret",
            "categories": {"live": [{"id": 10, "name": "News"}]}, "live": [{"id": 101, "num": 1, "name": "Metro News", "category_id": 10, "epg_id": "metronews"}],
            "programmes": [{"channel": "metronews", "title": "Market Watch", "start": $hour, "stop": ${hour + 3600}}]}""") as JsonObject).also { server = it }
        val window = TvWindow().also { window = it }
        assertTrue(window.openSettings())
        assertTrue(window.select("RootPage.Playlists.Add", KeyEvent.KEYCODE_DPAD_DOWN))
        // Focus on the type field shows the add form is displayed before any text is entered.
        assertTrue(window.waitFor { "AddPlaylist.Info.type" in it.focused })
        window.enter("AddPlaylist.Info.name", "Mine")
        window.enter("AddPlaylist.Info.server", server.url)
        window.enter("AddPlaylist.Info.username", "demo")
        window.enter("AddPlaylist.Info.password", "secret")
        assertTrue(window.select("AddPlaylist.Actions.add", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the playlist's guide is listed", Guides.until { runBlocking { sources.loadPage().getOrThrow() }.size == 1 })
        val source = runBlocking { sources.loadPage().getOrThrow() }.single()
        // The source's path shows it was derived from the playlist server's guide endpoint rather
        // than entered by hand.
        assertEquals("/xmltv.php", source.url.encodedPath)

        assertTrue(window.select("RootPage.EpgSources.${source.id}", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.select("EpgPage.Actions.refresh", KeyEvent.KEYCODE_DPAD_DOWN))
        // Today's date is formatted in the default locale's short style, the same form the page's
        // "Last refresh" line is expected to start with.
        val today = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(LocalDate.now())
        assertTrue("its page shows today's refresh", window.waitFor { screen -> screen.texts.any { it.startsWith("Last refresh: $today") } })
        // The programmes are read straight from the EPG realm by source_id, independently of the
        // DataSource used above.
        val programmes = runBlocking { KodeinInjection.inject<EpgRepository>().epgRealm.await().query<RealmEpg>("source_id == $0", source.id).find().map { it.title } }
        assertEquals("its programme is read", listOf("Market Watch"), programmes)
    }
}
