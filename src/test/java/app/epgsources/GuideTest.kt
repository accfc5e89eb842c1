package app.epgsources

import android.view.KeyEvent
import android.content.Context
import app.billing.CreatePlaylist
import app.billing.CredentialsValidator
import app.billing.DataSource
import app.billing.EventSource
import app.billing.ProviderType
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.NotSynced
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import app.injection.KodeinInjection
import app.tasks.TaskScheduler
import app.tasks.WorkItem
import io.ktor.http.Url
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.kodein.di.direct
import app.billing.RepositoryHolder
import app.domain.entities.EpgPreferences
import app.domain.entities.EpgSource
import app.epg.AppDatabases
import app.home3.DefaultPlaylistRepository
import app.home3.HomeState
import app.injection.KodeinDI
import app.sync.Library
import fr.selleren.database.tables.RealmChannel
import io.realm.kotlin.ext.query
import app.sync4.CatalogSyncB
import fr.selleren.atv.foundation.TvWindow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.SearchDSL
import org.kodein.type.generic
import org.kodein.di.bind
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xtream.XtreamServer

/** The EPG tab as a user has it: a source's programmes shown by channel and time, moved through with the D-pad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideTest {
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
     * The sample library's playlist, shown, its guide the source src1, as the playlists repository and their refresh work
     * (not built yet) give it.
     */
    private fun showPlaylist(source: EpgSource) {
        val playlist = Library.playlist.copy(options = EpgPreferences(source))
        val app = KodeinDI
        KodeinDI = DI(allowSilentOverride = true) {
            // The playlist shown is read again, through this repository.
            extend(app, allowOverride = true, copy = Copy {
                copy the SearchDSL.Binding(generic<HomeState>(), null)
                copy the SearchDSL.Binding(generic<DefaultPlaylistRepository>(), null)
            })
            bind<RepositoryHolder>() with instance(object : RepositoryHolder {
                override suspend fun getPlaylists() = listOf(playlist)
                override fun observePlaylists() = flowOf(listOf(playlist))
                override suspend fun fetchPlaylist(playlistId: String) = runCatching { listOf(playlist).first { it.id == playlistId } }
            })
            bind<CatalogSyncB>() with instance(object : CatalogSyncB {
                override fun epgRefreshFlow(playlistId: String) = flowOf(false)
            })
        }
        // The playlist last picked, as the picker keeps it.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences_4", 0).edit()
            .putString("latestClickedPlaylist", Library.PLAYLIST).commit()
    }

    /**
     * The guide of [programmes] on News 1, its channel, opened in the EPG tab; News 1 keeps [replayHours] of replay, and
     * so does News 2 when [related] (the same guide's channel).
     */
    private fun openGuide(vararg programmes: String, replayHours: Int = 0, related: Boolean = false): TvWindow {
        Guides.library()
        Library.write {
            query<RealmChannel>("internal_id == $0", Library.id(2)).find().single().providerData!!.replay_duration_hours = replayHours
            if (related) query<RealmChannel>("internal_id == $0", Library.id(1)).find().single().providerData!!.apply {
                internal_epg_name = "news1fr"
                replay_duration_hours = replayHours
            }
        }
        val guide = Guides.guide("guide.xml.gz", *programmes)
        val server = Guides.server(files = arrayOf(guide)).also { server = it }
        showPlaylist(Guides.read(server, guide))
        val window = TvWindow().also { window = it }
        assertTrue(window.waitForRoot())
        assertTrue(window.focus("Root.Tabs.Catchup", KeyEvent.KEYCODE_DPAD_RIGHT))
        return window
    }

    /** Opens the dialog of News 1's programme [title], which starts at [start]. */
    private fun TvWindow.openProgramme(title: String, start: Long) {
        assertTrue(waitFor { title in it.texts })
        // Down to the channel, right into its row (at the time on now), left back to the programme.
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(focus("Epg.Card.$title.$start", KeyEvent.KEYCODE_DPAD_LEFT))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    @Test
    fun theGuideShowsTheSourcesProgrammesByChannel() {
        val hour = Guides.hour
        val window = openGuide(
            Guides.programme("News1.fr", hour - 3600, hour, "Earlier news"),
            // Two hours long, so that it is still on where the hour turns while the guide loads.
            Guides.programme("News1.fr", hour, hour + 7200, "News now"),
        )
        assertTrue("the channel and its programme show", window.waitFor { "News 1" in it.texts && "News now" in it.texts })
        // Down to the first channel, right to the programme on now, left to the one before it.
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(window.waitFor { "Epg.Channel.News 1" in it.focused })
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.waitFor { "Epg.Card.News now.$hour" in it.focused })
        window.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(window.waitFor { "Epg.Card.Earlier news.${hour - 3600}" in it.focused })
    }

    /**
     * From the app's start: a playlist refreshed from the Xtream stand-in, shown, and a source of no playlist synced now;
     * the EPG tab shows on each channel the programmes of the downloaded guide whose channel is its EPG id.
     */
    @Test
    fun theGuideShowsTheDownloadedProgrammesOnTheShownPlaylistsChannels() {
        val hour = Guides.hour
        val guide = Guides.guide("guide.xml.gz",
            Guides.programme("metronews", hour, hour + 3600, "Market Watch"),
            Guides.programme("citysports", hour, hour + 7200, "Match Day"))
        val server = Guides.server("""[{"id": 101, "num": 1, "name": "Metro News", "category_id": 10, "epg_id": "metronews"},
            {"id": 102, "num": 2, "name": "City Sports", "category_id": 10, "epg_id": "citysports"}]""", guide).also { server = it }
        val di = KodeinInjection.di.direct
        // The scheduler's first-run setup is done, as at a start after the first.
        val scheduler = di.instance<TaskScheduler>()
        val works = RuntimeEnvironment.getApplication().getSharedPreferences("works", Context.MODE_PRIVATE)
        assertTrue(Guides.until { works.getBoolean("initialized", false) })
        val playlists = di.instance<RepositoryHolder>() as EventSource
        runBlocking {
            val provider = di.instance<CredentialsValidator>(tag = ProviderType.Xtream)
                .validate(XtreamCredentials(Url("${server.url}?username=demo&password=secret"))) as Playable
            val refresh = RefreshPreferences(true, true, true, Aa.b_2.unbox(2.days), Instant.fromEpochMilliseconds(0))
            playlists.loadPlaylist("p1", CreatePlaylist(CatalogSpec("p1", "Stand-in", provider, refresh, EpgPreferences(null), NotSynced.INSTANCE, false)), false).getOrThrow()
        }
        assertTrue(Guides.until { runBlocking { playlists.getPlaylists() }.single().refreshPreferences.lastRefresh > Instant.fromEpochMilliseconds(0) })
        val sources = di.instance<DataSource>()
        val source = runBlocking { sources.refresh(EpgSource("src1", "Guide", Url("${server.url}/${guide.name}"), 2.days, null, 1.days, null, Duration.ZERO)).getOrThrow() }
        runBlocking { scheduler.scheduleRefresh(WorkItem(true, source), Duration.ZERO) }
        assertTrue(Guides.until { runBlocking { sources.loadPage().getOrThrow() }.single().lastRefreshDate!! > Instant.fromEpochMilliseconds(0) })

        val window = TvWindow().also { window = it }
        assertTrue(window.waitForRoot())
        assertTrue(window.focus("Root.Tabs.Catchup", KeyEvent.KEYCODE_DPAD_RIGHT))
        val shown = listOf("Epg.Channel.Metro News", "Epg.Card.Market Watch.$hour", "Epg.Channel.City Sports", "Epg.Card.Match Day.$hour")
        assertTrue("each channel's programme shows", window.waitFor { screen -> shown.all { it in screen.tags } })
    }

    /** A past programme's dialog, on a channel that keeps a day of replay, offers the channel. */
    @Test
    fun aPastProgrammesDialogOffersItsReplay() {
        val hour = Guides.hour
        val window = openGuide(Guides.programme("News1.fr", hour - 7200, hour - 3600, "Earlier news"), replayHours = 24)
        window.openProgramme("Earlier news", hour - 7200)
        assertTrue("the dialog shows the programme and its replay on News 1", window.waitFor { screen ->
            "Dialog.Epg" in screen.tags && "About Earlier news" in screen.texts && "Watch options" in screen.texts && "ActionCard" in screen.focused
        })
        // Back answers none: the guide stays, the programme in focus.
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue(window.waitFor { "Dialog.Epg" !in it.tags && "Epg.Card.Earlier news.${hour - 7200}" in it.focused })
    }

    /** A watch option chosen replays the programme on that option's channel, in the player. */
    @Test
    fun aWatchOptionChosenReplaysOnItsChannel() {
        val hour = Guides.hour
        val window = openGuide(Guides.programme("News1.fr", hour - 7200, hour - 3600, "Earlier news"), replayHours = 24, related = true)
        window.openProgramme("Earlier news", hour - 7200)
        // The options: News 2, the related channel, first and in focus, then News 1.
        assertTrue(window.waitFor { "Dialog.Epg" in it.tags && "News 2" in it.texts && "ActionCard" in it.focused })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the replay plays on News 2", window.waitFor { "Player.Title.News 2" in it.tags })
    }
}
