package app.vod

import android.view.KeyEvent
import app.billing.BillingListener
import app.billing.BillingService
import app.billing.CreatePlaylist
import app.billing.LocalSourceAccess
import app.billing.ProductDetailsListener
import app.billing.ProductObserver
import app.billing.ProviderAccess
import app.billing.PurchaseRepository
import app.domain.entities.CategoryItem
import app.sync.RealmSyncRepository
import domain.download.CatalogSource
import app.billing.CredentialsValidator
import app.billing.EventSource
import app.billing.ProviderType
import app.billing.RepositoryHolder
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgPreferences
import app.domain.entities.NotSynced
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import app.epg.AppDatabases
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.settings.AppSettings
import app.tmdb.Tmdb
import fr.selleren.atv.foundation.TvWindow
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import app.billing.RepoHolder
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Playback
import app.domain.entities.SavePlayback
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import xtream.XtreamServer

/** The Movies and Series tabs and a title's pages as a user has them, with a playlist on the Xtream stand-in and the TMDB stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VodTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() {
        closing.asReversed().forEach { it.close() }
        AppDatabases.close()
    }

    /**
     * The playlists [ids] ("Playlist <id>"), each on a stand-in Xtream server, added as the app adds one, once its first
     * refresh filled the library; the first one shown.
     */
    private fun playlist(vararg ids: String): TvWindow {
        val servers = ids.map { XtreamServer(Json.parseToJsonElement(CATALOG) as JsonObject).also { closing += it } }
        val window = TvWindow().also { closing += it }
        for ((id, server) in ids.zip(servers)) runBlocking {
            val provider = KodeinInjection.di.direct.instance<CredentialsValidator>(tag = ProviderType.Xtream)
                .validate(XtreamCredentials(Url("${server.url}?username=demo&password=secret"))) as Playable
            val spec = CatalogSpec(id, "Playlist $id", provider, RefreshPreferences(true, true, true, 0L, Instant.fromEpochMilliseconds(0)), EpgPreferences(null), NotSynced.INSTANCE, false)
            (KodeinInjection.di.direct.instance<RepositoryHolder>() as EventSource).loadPlaylist(id, CreatePlaylist(spec), false).getOrThrow()
            // The playlist's categories, movies and series downloaded into the library, as its refresh does.
            val di = KodeinInjection.di.direct
            @Suppress("UNCHECKED_CAST")
            (di.instance<BillingService>() as RealmSyncRepository)
                .saveList(di.instance<PurchaseRepository>(tag = ProviderType.Xtream).fetchPurchases(spec) as List<CategoryItem>)
            val movies = di.instance<ProductDetailsListener>(tag = ProviderType.Xtream)
            di.instance<BillingListener>().importFrom(movies.fetchPageFor(spec, movies.fetchPage(spec) as CatalogSource) as ProductObserver)
            val shows = di.instance<ProviderAccess>(tag = ProviderType.Xtream)
            di.instance<LocalSourceAccess>().importFrom(shows.fetchPageFor(spec, shows.fetchPage(spec) as CatalogSource) as ProductObserver)
        }
        (KodeinInjection.di.direct.instance<PlayerState>() as AppSettings).latestClickedPlaylist = ids.first()
        return window
    }

    private fun TvWindow.openTab(tab: String) {
        assertTrue(waitForRoot())
        // The start's loading ends with Home's trending rows: a tab opened before them would get its own trending row late.
        expect("Home shows the trending titles") { "Home.Row.trending_movies" in it.tags && "Home.Row.trending_series" in it.tags }
        assertTrue(focus("Root.Tabs.$tab", KeyEvent.KEYCODE_DPAD_RIGHT))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    /** Waits until [done]; fails with [what] and what shows. */
    private fun TvWindow.expect(what: String, done: (TvWindow.Screen) -> Boolean) {
        if (!waitFor(done)) screen().let { fail("$what; shows ${it.tags} ${it.texts}, focused ${it.focused}") }
    }

    /** Moves the focus with [key] to [tag]; fails with what shows when it doesn't get there. */
    private fun TvWindow.moveTo(tag: String, key: Int) {
        if (!focus(tag, key)) screen().let { fail("$tag takes no focus; shows ${it.tags}, focused ${it.focused}") }
    }

    /** Holds [key] down until it repeats, then lets go, on the main window. */
    private fun TvWindow.longPress(key: Int) {
        for (repeat in 0..1) root.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, key, repeat))
        root.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, key, 0))
        idle(500)
    }

    /** The tab [tab], then the card of [title] in the first of its rows that holds it: the trending row, else the next. */
    private fun TvWindow.openTitle(tab: String, title: String) {
        openTab(tab)
        expect("the $tab tab shows its trending row and lists the category's titles") { "Vod.Row.Trending" in it.tags && "Vod.Card.$title" in it.tags }
        // Down to the drawer, right into the trending row and along it; then down to the next row and back along it.
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        if (focus("Vod.Card.$title", KeyEvent.KEYCODE_DPAD_RIGHT, 4)) return
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        moveTo("Vod.Card.$title", KeyEvent.KEYCODE_DPAD_LEFT)
    }

    /** The section [name] chosen in the tab's drawer: its titles in a grid. */
    private fun TvWindow.openSection(name: String) {
        val tag = "Vod.Drawer.$name"
        if (!focus(tag, KeyEvent.KEYCODE_DPAD_LEFT, 4) && !focus(tag, KeyEvent.KEYCODE_DPAD_DOWN, 4)) moveTo(tag, KeyEvent.KEYCODE_DPAD_UP)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    /**
     * The Movies tab lists the playlist's titles; one opens with TMDB's overview and cast and plays, its
     * card having the focus again back from the details; an actor's page lists their titles in the library, the first in
     * focus, and opens them.
     */
    @Test
    fun aMovieOpensWithTmdbsDetailsItsActorsPageAndPlays() {
        closing += Tmdb.server(TMDB)
        val window = playlist("p1")
        window.openTitle("Movies", "The Matrix")
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the details show TMDB's overview, cast and similar titles") {
            "A hacker learns the truth." in it.texts && "Vod.Actor.Keanu Reeves" in it.tags && "Vod.Card.Matrix Reloaded" in it.tags
        }
        window.press(KeyEvent.KEYCODE_BACK)
        window.expect("back on the tab, the card opened has the focus") { "Vod.Card.The Matrix" in it.focused }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the details again") { "Vod.Actor.Keanu Reeves" in it.tags }
        window.moveTo("Vod.Actor.Keanu Reeves", KeyEvent.KEYCODE_DPAD_DOWN)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the actor's page lists their movies in the library") {
            "Actor" in it.tags && "An actor." in it.texts && "Vod.Card.The Matrix" in it.tags && "Vod.Card.Matrix Reloaded" in it.tags
        }
        window.expect("the first of them has the focus") { "Vod.Card.Matrix Reloaded" in it.focused }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("its details open") { "Actor" !in it.tags && "Matrix Reloaded" in it.texts && "Vod.Action.play" in it.focused }
        window.press(KeyEvent.KEYCODE_BACK)
        window.expect("back on the actor's page") { "Actor" in it.tags }
        window.press(KeyEvent.KEYCODE_BACK)
        window.expect("back on the details, watch has the focus") { "Vod.Action.play" in it.focused }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the player's route replaces the details") { "Vod" !in it.tags && "Actor" !in it.tags }
    }

    /** A title TMDB doesn't know opens with its provider's own details; it goes on the watchlist from there. */
    @Test
    fun aTitleTmdbDoesNotKnowOpensWithTheProvidersDetails() {
        closing += Tmdb.server(TMDB)
        val window = playlist("p1")
        window.openTitle("Movies", "Unknown Film")
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the provider's overview shows") { "Only the provider knows it." in it.texts && "Vod.Action.play" in it.tags }
        window.moveTo("Vod.Action.fav", KeyEvent.KEYCODE_DPAD_RIGHT)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the details show it added") { "Added to my watchlist" in it.texts }
    }

    /** A series shows its seasons and episodes; an episode plays. */
    @Test
    fun aSeriesShowsItsEpisodesAndOnePlays() {
        val window = secondEpisodeOfLost()
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the player's route replaces the details") { "Vod" !in it.tags }
    }

    /** Lost's details with its seasons and episodes shown, the focus on its second episode. */
    private fun secondEpisodeOfLost(): TvWindow {
        closing += Tmdb.server(TMDB)
        val window = playlist("p1")
        window.openTitle("Series", "Lost")
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the seasons and episodes show") { "Vod.Season.1" in it.tags && "Vod.Episode.1.2" in it.tags && "Tabula Rasa" in it.texts }
        window.moveTo("Vod.Episode.1.1", KeyEvent.KEYCODE_DPAD_DOWN)
        window.moveTo("Vod.Episode.1.2", KeyEvent.KEYCODE_DPAD_RIGHT)
        return window
    }

    /**
     * An episode's long press opens its menu with its details and the progress the library has now (watched since
     * the details opened: resume and restart); play there plays it.
     */
    @Test
    fun anEpisodesMenuShowsItsDetailsAndPlaysIt() {
        val window = secondEpisodeOfLost()
        runBlocking {
            KodeinInjection.di.direct.instance<RepoHolder>().recordHistoryEntry(
                CategoryKey("p1", CategoryId(301)),
                SavePlayback(CategoryKey("p1", CategoryId(3002)), Playback(Clock.System.now(), 10.minutes, 42.minutes)),
            ).getOrThrow()
        }
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the episode's menu shows its title, overview and progress, play in focus") {
            "Tabula Rasa" in it.texts && "A fugitive is found." in it.texts && "Resume watching" in it.texts &&
                "EpisodeMenu.Restart" in it.tags && "EpisodeMenu.Play" in it.focused
        }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the player's route replaces the menu and the details") { "EpisodeMenu" !in it.tags && "Vod" !in it.tags }
    }

    /** The VOD menu adds a title to the watchlist (its section lists it) and hides another (it leaves its section). */
    @Test
    fun theVodMenuAddsATitleToTheWatchlistAndHidesAnother() {
        closing += Tmdb.server(TMDB)
        val window = playlist("p1")
        window.openTitle("Movies", "Matrix Reloaded")
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the VOD menu shows") { "VodMenu" in it.tags }
        window.moveTo("VodMenu.Watchlist", KeyEvent.KEYCODE_DPAD_DOWN)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the menu shows it added") { "Added to my watchlist" in it.texts }
        window.press(KeyEvent.KEYCODE_BACK)
        window.expect("the menu closes, the drawer offers the watchlist") { "VodMenu" !in it.tags && "Vod.Drawer.My watchlist" in it.tags }
        // The sections from the drawer: the trending row keeps the titles the tab opened with.
        window.openSection("My watchlist")
        window.expect("the watchlist lists it") { "Vod.Grid" in it.tags && "Vod.Card.Matrix Reloaded" in it.tags && "Vod.Card.The Matrix" !in it.tags }
        window.openSection("Films")
        window.expect("the films show") { "Vod.Card.The Matrix" in it.tags }
        window.moveTo("Vod.Card.The Matrix", KeyEvent.KEYCODE_DPAD_RIGHT)
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the VOD menu shows") { "VodMenu" in it.tags }
        // Hide is the row above the watchlist's.
        window.moveTo("VodMenu.Watchlist", KeyEvent.KEYCODE_DPAD_DOWN)
        window.press(KeyEvent.KEYCODE_DPAD_UP)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the menu offers to show it again") { "Show" in it.texts }
        window.press(KeyEvent.KEYCODE_BACK)
        window.expect("the title left the section") { "VodMenu" !in it.tags && "Vod.Card.Matrix Reloaded" in it.tags && "Vod.Card.The Matrix" !in it.tags }
    }

    /** A title's other sources list the same title in another playlist. */
    @Test
    fun aTitlesOtherSourcesListItInAnotherPlaylist() {
        closing += Tmdb.server(TMDB)
        val window = playlist("p1", "p2")
        window.openTitle("Movies", "The Matrix")
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the details offer the other sources") { "Vod.Action.other_sources" in it.tags }
        window.moveTo("Vod.Action.other_sources", KeyEvent.KEYCODE_DPAD_RIGHT)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the other playlist's copy is listed, not this one") {
            "OtherSources.Playlist p2" in it.tags && "OtherSources.Playlist p1" !in it.tags
        }
    }

    companion object {
        val CATALOG = """
            {"username": "demo", "password": "secret",
             "categories": {"live": [], "movie": [{"id": 2, "name": "Films"}], "series": [{"id": 3, "name": "Shows"}]},
             "live": [],
             "movies": [{"id": 201, "name": "The Matrix", "category_id": 2, "extension": "mp4", "tmdb_id": 603, "added": 1700000000},
                        {"id": 202, "name": "Matrix Reloaded", "category_id": 2, "extension": "mp4", "tmdb_id": 604, "added": 1700000100},
                        {"id": 203, "name": "Unknown Film", "category_id": 2, "extension": "mp4", "plot": "Only the provider knows it.", "added": 1700000200}],
             "series": [{"id": 301, "name": "Lost", "category_id": 3, "tmdb_id": 1399,
                         "episodes": [{"id": 3001, "season": 1, "episode": 1, "title": "Pilot", "extension": "mp4"},
                                      {"id": 3002, "season": 1, "episode": 2, "title": "Tabula Rasa", "extension": "mp4"}]}]}
        """

        const val TMDB = """{
          "movies": [
            {"id": 603, "title": "The Matrix", "release_date": "1999-03-30", "overview": "A hacker learns the truth.", "runtime": 136,
             "cast": [{"person": 6384, "character": "Neo"}], "similar": [604], "recommendations": []},
            {"id": 604, "title": "The Matrix Reloaded", "release_date": "2003-05-15", "cast": [{"person": 6384, "character": "Neo"}]}
          ],
          "tv": [
            {"id": 1399, "name": "Lost", "first_air_date": "2004-09-22", "overview": "Survivors of a crash.",
             "seasons": [{"season_number": 1, "episodes": [{"episode_number": 1, "name": "Pilot"}, {"episode_number": 2, "name": "Tabula Rasa", "overview": "A fugitive is found."}]}]}
          ],
          "people": [{"id": 6384, "name": "Keanu Reeves", "birthday": "1964-09-02", "biography": "An actor."}],
          "trending": {"movie": [604, 603], "tv": [1399]}
        }"""
    }
}
