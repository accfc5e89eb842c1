package app.playlists

import android.content.Context
import android.view.KeyEvent
import app.billing.EventSource
import app.billing.AddSource
import app.billing.CreatePlaylist
import app.billing.CredentialsValidator
import app.billing.EditName
import app.billing.EditSync
import app.billing.EditUrl
import app.billing.ProviderSource
import app.billing.ProviderType
import app.billing.RemoveSource
import app.billing.SetPreferHls
import app.billing.SetRefreshPreferences
import app.billing.SourceAction
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.EpgPreferences
import app.domain.entities.LinkedToAccount
import app.domain.entities.NotSynced
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import app.domain.entities.WriteResult
import app.domain.entities.copy
import app.domain.entities.refreshInterval
import app.home3.HomeState
import app.home3.HomeStateHolder
import app.home3.PlayerState
import app.settings.AppSettings
import app.sync.ChannelRepository2
import app.tasks.TaskScheduler
import app.tasks.WorkInfoItem
import app.ui.format.RefreshTimeFormatter
import kotlinx.datetime.Clock
import io.ktor.http.Url
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import app.billing.RepositoryHolder
import app.domain.entities.OneStreamProvider
import app.domain.entities.Xtream
import app.epg.endApp
import app.epgsources.Guides
import app.epgsources.Guides.until
import app.injection.KodeinInjection
import fr.selleren.atv.foundation.TvWindow
import fr.selleren.atv.foundation.enter
import fr.selleren.atv.foundation.open
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import onestream.OneStreamServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync4.RefreshWorkScheduler
import app.tmdb.Tmdb
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xtream.XtreamServer

/** The playlists as a user handles them, from the app's start, against the stand-in servers on catalogs written here. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistsTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() = endApp(closing)

    private val playlists get() = KodeinInjection.di.direct.instance<RepositoryHolder>() as EventSource

    private fun xtream(catalog: String = XTREAM, port: Int = 0) = XtreamServer(Json.parseToJsonElement(catalog) as JsonObject, port).also { closing += it }

    private val settings get() = KodeinInjection.di.direct.instance<PlayerState>() as AppSettings

    /** The playlist the app shows, as it changes: followed off the main thread (the settings' flow starts on it). */
    private fun following(): () -> CatalogSpec? {
        val latest = AtomicReference<CatalogSpec?>()
        val job = CoroutineScope(Dispatchers.IO).launch {
            (KodeinInjection.di.direct.instance<HomeState>() as HomeStateHolder).h.collect { latest.set(it) }
        }
        closing += AutoCloseable { job.cancel() }
        return latest::get
    }

    private fun oneStream() = OneStreamServer(Json.parseToJsonElement(ONESTREAM) as JsonObject).also { closing += it }

    private fun stored() = runBlocking { playlists.getPlaylists() }

    /** The refresh scheduler, once its first-run setup (InitializeWorkManagerCoroutine) is done. */
    private fun scheduler(): TaskScheduler {
        val scheduler = KodeinInjection.di.direct.instance<TaskScheduler>()
        val works = RuntimeEnvironment.getApplication().getSharedPreferences("works", Context.MODE_PRIVATE)
        assertTrue(until { works.getBoolean("initialized", false) })
        return scheduler
    }

    /** The playlist [id] named [name], signed in at [server] and stored as the app stores a new one; its first refresh runs at once. */
    private fun add(server: XtreamServer, id: String, name: String): CatalogSpec = runBlocking {
        scheduler()
        val provider = KodeinInjection.di.direct.instance<CredentialsValidator>(tag = ProviderType.Xtream)
            .validate(XtreamCredentials(Url("${server.url}?username=demo&password=secret"))) as Playable
        val spec = CatalogSpec(id, name, provider, RefreshPreferences(true, true, true, Aa.b_2.unbox(2.days), Instant.fromEpochMilliseconds(0)), EpgPreferences(null), NotSynced.INSTANCE, false)
        playlists.loadPlaylist(id, CreatePlaylist(spec), false).getOrThrow()
    }

    /** The time the playlist's first refresh stores, once its work has ended: the next refresh asked for is one of its own. */
    private fun firstRefresh(): Instant {
        assertTrue("the refresh time is stored", until { stored().single().refreshPreferences.lastRefresh > Instant.fromEpochMilliseconds(0) })
        assertTrue(Guides.workEnded())
        return stored().single().refreshPreferences.lastRefresh
    }

    /** The names of the live channels the library has for [spec], category by category. */
    private fun channels(spec: CatalogSpec): List<String> = runBlocking {
        val table = KodeinInjection.di.direct.instance<ProviderSource>() as ChannelRepository2
        table.getSections(spec, false).filterIsInstance<CategoryItem>().flatMap { category ->
            (table.getItems(category, 100, false) as WriteResult).let { items -> List(items.size()) { (items.get(it) as Channel).name } }
        }
    }

    /** Replaces the text of the input dialog that shows with [value]. */
    private fun TvWindow.replace(row: String, value: String) {
        open(row)
        assertTrue(waitFor { "Dialog.Input.Text" in it.focused })
        press(KeyEvent.KEYCODE_MOVE_END)
        press(KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON)
        press(KeyEvent.KEYCODE_DEL)
        type(value)
        assertTrue(focus("OK", KeyEvent.KEYCODE_TAB))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(waitFor { "Dialog.Input" !in it.tags })
    }

    /** The root screen, then the settings' root menu. */
    private fun TvWindow.openSettings() {
        assertTrue(waitForRoot())
        assertTrue(focus("Root.Tabs.Settings", KeyEvent.KEYCODE_DPAD_RIGHT))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the root menu shows", waitFor { "RootPage.Home.MyAccount" in it.focused })
    }

    /** Settings, add a playlist: an Xtream server, its name, username and password, then the add row. */
    private fun TvWindow.addXtream(server: XtreamServer, name: String, password: String = "secret") {
        openSettings()
        open("RootPage.Playlists.Add")
        assertTrue("the add page shows", waitFor { "AddPlaylist.Info.type" in it.focused })
        enter("AddPlaylist.Info.name", name)
        enter("AddPlaylist.Info.server", server.url)
        enter("AddPlaylist.Info.username", "demo")
        enter("AddPlaylist.Info.password", password)
        open("AddPlaylist.Actions.add")
    }

    /** An Xtream and a OneStream playlist added from the settings, each signed in at its stand-in server. */
    @Test
    fun anXtreamAndAOneStreamPlaylistAreAdded() {
        val window = TvWindow().also { closing += it }
        window.addXtream(xtream(), "My Xtream")
        assertTrue("back on the root menu, the playlist listed", window.waitFor { screen -> stored().any { "RootPage.Playlists.${it.id}" in screen.tags } })

        window.open("RootPage.Playlists.Add")
        assertTrue(window.waitFor { "AddPlaylist.Info.type" in it.focused })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the provider is picked in the picker", window.waitFor { "Dialog.Picker.0" in it.focused })
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.enter("AddPlaylist.Info.name", "My OneStream")
        window.enter("AddPlaylist.Info.url", oneStream().url)
        window.open("AddPlaylist.Actions.add")
        assertTrue(window.waitFor { stored().size == 2 && "AddPlaylist.Info.type" !in it.tags })

        val (first, second) = stored().sortedBy { it.name }
        assertEquals("My OneStream" to "My Xtream", first.name to second.name)
        assertTrue(first.id.startsWith("1S_") && first.providerData is OneStreamProvider)
        assertTrue(second.providerData is Xtream)
        assertEquals(listOf(true, true, true), second.refreshPreferences.let { listOf(it.live, it.movies, it.series) })
    }

    /** A playlist added from the settings is refreshed by itself; the root menu and its page tell today's refresh. */
    @Test
    fun aNewPlaylistIsRefreshedByItself() {
        val window = TvWindow().also { closing += it }
        window.addXtream(xtream(), "My Xtream")
        assertTrue(window.waitFor { screen -> stored().any { "RootPage.Playlists.${it.id}" in screen.tags } })
        // Waited for off the window's frames (a spinning row runs the looper's clock past WorkManager's limit for a worker).
        assertTrue("it is refreshed", until { stored().single().refreshPreferences.lastRefresh > Instant.fromEpochMilliseconds(0) })
        val today = "Last refresh: " + RefreshTimeFormatter.format(Clock.System.now()).substringBefore(",")
        assertTrue("the root menu tells it", window.waitFor { screen -> screen.texts.any { it.startsWith(today) } })
        val row = "RootPage.Playlists.${stored().single().id}"
        assertTrue(window.focus(row, KeyEvent.KEYCODE_DPAD_UP) || window.focus(row, KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("so does its page", window.waitFor { "PlaylistPage.Info.name" in it.focused && it.texts.any { text -> text.startsWith(today) } })
    }

    /** With one playlist stored and none picked, Live TV and the EPG tab list its groups, Movies and Series its titles. */
    @Test
    fun theOnePlaylistStoredIsShown() {
        val spec = add(xtream(), "p1", "Stand-in")
        assertTrue(until { channels(spec).isNotEmpty() && stored().single().refreshPreferences.lastRefresh > Instant.fromEpochMilliseconds(0) })
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        assertTrue(window.focus("Root.Tabs.Live", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue("Live TV lists the playlist's groups", window.waitFor { "Live.Group.News" in it.tags && "Live.Group.Sports" in it.tags })
        assertTrue(window.focus("Root.Tabs.Catchup", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue("the EPG tab lists its channels", window.waitFor { "Epg.Channel.News 24" in it.tags })
        assertTrue(window.focus("Root.Tabs.Movies", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue("Movies lists its titles", window.waitFor { "Vod.Card.A film" in it.tags })
        assertTrue(window.focus("Root.Tabs.Series", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue("so does Series", window.waitFor { "Vod.Card.A show" in it.tags })
    }

    /** A refusal: wrong credentials show the sign-in's message, and nothing is saved. */
    @Test
    fun wrongCredentialsSaveNothing() {
        val window = TvWindow().also { closing += it }
        window.addXtream(xtream(), "Wrong", password = "guess")
        assertTrue("the sign-in's message shows", window.waitFor { "Invalid credentials" in it.texts && "AddPlaylist.Info.type" in it.tags })
        assertTrue(stored().isEmpty())
    }

    /** The playlist button opens the picker with the playlists; the one picked is the one the app shows, and it switches back; deleted, it gives way to the other. */
    @Test
    fun thePickedPlaylistIsTheOneTheAppShows() {
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        val server = xtream()
        add(server, "a1", "Alpha")
        add(server, "b2", "Beta")
        val shown = following()
        fun pick(index: Int) {
            assertTrue(window.select("Root.Tabs.PlaylistPicker", KeyEvent.KEYCODE_DPAD_RIGHT))
            assertTrue("the picker lists both playlists", window.waitFor { "Dialog.Picker" in it.tags && it.texts.containsAll(listOf("Alpha", "Beta")) })
            assertTrue(window.select("Dialog.Picker.$index", if (index == 0) KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN))
            assertTrue(window.waitFor { "Dialog.Picker" !in it.tags })
        }
        pick(1)
        assertTrue(until { shown()?.name == "Beta" })
        assertEquals("b2", settings.latestClickedPlaylist)
        // The picker opens on the playlist shown; the other one is picked.
        pick(0)
        assertTrue(until { shown()?.name == "Alpha" })
        // Deleted, the playlist shown gives way to the one left.
        runBlocking { playlists.syncPlaylist("a1").getOrThrow() }
        assertTrue(window.waitFor { shown()?.name == "Beta" })
    }

    /** A playlist's page renames it, turns its movies off, lengthens its refresh interval, hides a category, and deletes it with its library. */
    @Test
    fun aPlaylistIsManagedFromItsPage() {
        val spec = add(xtream(), "p1", "Stand-in")
        assertTrue("the first refresh fills the library", until { channels(spec) == listOf("News 24", "Sport 1") })
        assertTrue("and ends", until { stored().single().refreshPreferences.lastRefresh > Instant.fromEpochMilliseconds(0) })
        val window = TvWindow().also { closing += it }
        window.openSettings()
        window.open("RootPage.Playlists.p1")
        assertTrue(window.waitFor { "PlaylistPage.Info.name" in it.focused })

        window.replace("PlaylistPage.Info.name", "Renamed")
        assertTrue(until { stored().single().name == "Renamed" })
        window.open("PlaylistPage.Info.movies")
        assertTrue(until { !stored().single().refreshPreferences.movies })
        assertTrue(window.focus("PlaylistPage.Info.refreshInterval", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(until { stored().single().refreshPreferences.refreshInterval == 3.days })

        window.open("PlaylistPage.Actions.categories")
        assertTrue(window.waitFor { "Sports" in it.texts })
        val sports = runBlocking { (KodeinInjection.di.direct.instance<ProviderSource>() as ChannelRepository2).getSections(spec, true) }
            .filterIsInstance<CategoryItem>().single { it.name == "Sports" }
        window.open("FilterCategories.${sports.internalId}")
        assertTrue("the hidden category leaves the tabs", until { channels(stored().single()) == listOf("News 24") })
        window.press(KeyEvent.KEYCODE_BACK)

        window.open("PlaylistPage.Actions.delete")
        assertTrue(window.waitFor { "Dialog.Confirmation" in it.tags })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the playlist and its library are gone", until { stored().isEmpty() && channels(spec).isEmpty() })
        assertTrue("back on the root menu", window.waitFor { "RootPage.Playlists.Add" in it.tags && "PlaylistPage.Info.name" !in it.tags })
    }

    /** Each command changes the stored playlist; deleting it takes its library with it. */
    @Test
    fun theCommandsChangeTheStoredPlaylist() = runBlocking {
        val spec = add(xtream(), "p1", "Stand-in")
        assertTrue(until { channels(spec).isNotEmpty() })
        fun command(action: SourceAction) = runBlocking { playlists.loadPlaylist("p1", action, false).getOrThrow() }
        assertEquals("Other", command(EditName("Other")).name)
        assertEquals(Url("http://127.0.0.1:1/?username=demo&password=secret"), command(EditUrl(Url("http://127.0.0.1:1/?username=demo&password=secret"))).providerData.playback)
        assertTrue(command(SetPreferHls(true)).enabled)
        val preferences = command(SetRefreshPreferences(spec.refreshPreferences.copy(series = false, interval = 5.days))).refreshPreferences
        assertEquals(listOf(true, true, false), listOf(preferences.live, preferences.movies, preferences.series))
        assertEquals(5.days, preferences.refreshInterval)
        val linked = LinkedToAccount("user", Instant.fromEpochSeconds(1_700_000_000))
        assertEquals(linked, command(EditSync(linked)).syncData)
        // An EPG source that is not stored gives no source.
        assertEquals(null, command(AddSource("guide")).options.source)
        command(RemoveSource("guide"))
        assertEquals(listOf("Other"), stored().map { it.name })

        playlists.syncPlaylist("p1").getOrThrow()
        assertTrue(stored().isEmpty())
        assertTrue(until { channels(spec).isEmpty() })
        assertTrue("a command for a playlist that is not there fails", playlists.loadPlaylist("p1", EditName("x"), false).isFailure)
    }

    /** The refusals: a second playlist under an id that is stored is not created; deleting the playlist shown leaves none shown. */
    @Test
    fun aDuplicateIsRefusedAndTheShownPlaylistCanBeDeleted() {
        // The window's frames send the snapshot changes that the playlist shown follows.
        val window = TvWindow().also { closing += it }
        val shown = following()
        val spec = add(xtream(), "p1", "Stand-in")
        assertTrue("a duplicate fails", runBlocking { playlists.loadPlaylist("p1", CreatePlaylist(spec.copy(name = "Copy")), false) }.isFailure)
        assertEquals(listOf("Stand-in"), stored().map { it.name })

        settings.latestClickedPlaylist = "p1"
        assertTrue(window.waitFor { shown()?.id == "p1" })
        runBlocking { playlists.syncPlaylist("p1").getOrThrow() }
        assertTrue("no playlist is shown", window.waitFor { stored().isEmpty() && shown() == null })
    }

    /** A playlist's refresh is periodic work at its refresh interval, rescheduled when the interval changes. */
    @Test
    fun theRefreshRunsAtThePlaylistsInterval() {
        val spec = add(xtream(), "p1", "Stand-in")
        fun interval() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag(RefreshWorkScheduler.buildTaskKey(WorkInfoItem(false, spec))).get()
            .singleOrNull()?.periodicityInfo?.repeatIntervalMillis
        assertTrue(until { interval() == 2.days.inWholeMilliseconds })
        runBlocking { playlists.loadPlaylist("p1", SetRefreshPreferences(spec.refreshPreferences.copy(interval = 5.days)), false).getOrThrow() }
        assertTrue(until { interval() == 5.days.inWholeMilliseconds })
    }

    /** The refresh worker reads the server's catalog again into the library, and stores when it refreshed. */
    @Test
    fun aRefreshReadsTheChangedCatalog() {
        val server = xtream()
        val spec = add(server, "p1", "Stand-in")
        assertTrue(until { channels(spec) == listOf("News 24", "Sport 1") })
        val first = firstRefresh()

        server.close()
        xtream(XTREAM.replace("Sport 1", "Sport 2"), server.port)
        runBlocking { scheduler().scheduleRefresh(WorkInfoItem(true, stored().single()), Duration.ZERO) }
        assertTrue("the library follows the catalog", until { channels(spec) == listOf("News 24", "Sport 2") })
        assertTrue(until { stored().single().refreshPreferences.lastRefresh > first })
    }

    /** A failed refresh: one that cannot reach the server keeps the library as it was, and still stores when it ran. */
    @Test
    fun aFailedRefreshKeepsTheLibrary() {
        val server = xtream()
        val spec = add(server, "p1", "Stand-in")
        val first = firstRefresh()

        server.close()
        runBlocking { scheduler().scheduleRefresh(WorkInfoItem(true, stored().single()), Duration.ZERO) }
        // The requests to the closed server are retried before the refresh gives up on them.
        assertTrue(until(180) { stored().single().refreshPreferences.lastRefresh > first })
        assertEquals(listOf("News 24", "Sport 1"), channels(spec))
    }

    /** Home's trending row shows TMDB's trending titles that the library has, and follows a switch to a playlist whose refresh brings another. */
    @Test
    fun homeShowsTheNewContentAfterASwitchAndARefresh() {
        closing += Tmdb.server(TRENDING)
        add(xtream(), "p1", "Alpha")
        assertTrue(until { stored().single().refreshPreferences.lastRefresh > Instant.fromEpochMilliseconds(0) })
        settings.latestClickedPlaylist = "p1"
        val home = TvWindow().also { closing += it }
        assertTrue(home.waitForRoot())
        assertTrue(home.waitFor { "Home.Row.trending_movies" in it.tags && "Card.A film" in it.tags && "Card.B film" !in it.tags })
        // The app leaves while the second playlist is added and refreshed: with a window open, the main looper's
        // clock here runs past WorkManager's 90-minute limit for a worker, which stops it.
        home.close()

        add(xtream(XTREAM.replace("A film", "B film")), "p2", "Beta")
        assertTrue(until { stored().all { it.refreshPreferences.lastRefresh > Instant.fromEpochMilliseconds(0) } })
        settings.latestClickedPlaylist = "p2"
        val back = TvWindow().also { closing += it }
        assertTrue(back.waitFor { "Card.A film" in it.tags && "Card.B film" in it.tags })
    }

    private companion object {
        val XTREAM = """
            {"username": "demo", "password": "secret", "exp_date": 1924992000, "timezone": "Europe/Paris",
             "categories": {"live": [{"id": 1, "name": "News"}, {"id": 4, "name": "Sports"}], "movie": [{"id": 2, "name": "Films"}],
                            "series": [{"id": 3, "name": "Shows"}]},
             "live": [{"id": 101, "num": 1, "name": "News 24", "category_id": 1, "epg_id": "news24"},
                      {"id": 102, "num": 2, "name": "Sport 1", "category_id": 4}],
             "movies": [{"id": 201, "name": "A film", "category_id": 2, "extension": "mkv"}],
             "series": [{"id": 301, "name": "A show", "category_id": 3, "episodes": [{"id": 3001, "season": 1, "episode": 1, "title": "Pilot", "extension": "mp4"}]}],
             "programmes": [{"channel": "news24", "title": "Morning news", "start": 1714550400, "stop": 1714554000}]}
        """

        val TRENDING = """
            {"movies": [{"id": 11, "title": "A film", "release_date": "2020-01-01"}, {"id": 12, "title": "B film", "release_date": "2021-01-01"}],
             "tv": [], "people": [], "trending": {"movie": [12, 11], "tv": []}}
        """

        val ONESTREAM = """
            {"username": "demo", "password": "secret", "expire_at": "2031-02-03T04:05:06Z", "timezone": "Europe/Paris",
             "formats": ["m3u8", "ts"],
             "categories": {"live": [{"id": 1, "name": "News"}], "vod": [{"id": 2, "name": "Films"}], "series": [{"id": 3, "name": "Shows"}]},
             "live": [{"id": "101", "num": 1, "name": "News 24", "categories": [1]}],
             "movies": [], "series": [], "programmes": []}
        """
    }
}
