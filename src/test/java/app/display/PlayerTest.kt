package app.display

import android.view.Display
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import app.billing.LocalSource
import app.billing.Premium
import app.billing.PurchaseMap
import app.domain.entities.Movie
import app.epg.endApp
import app.home3.PlayerEngine
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.player.PlayerController
import app.player.Streams
import app.player.exo
import app.settings.AppSettings
import app.sync.Library
import fr.selleren.atv.foundation.TvWindow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowToast
import player.media.ScaleMode
import registry.PlayerRegistry
import app.billing.RepoHolder
import app.domain.entities.Episode
import app.domain.entities.Series
import app.navigation.CatchupDestination
import app.navigation.EpisodeDestination
import app.navigation.MediaDestination
import app.navigation.MovieDestination
import playback.PlaybackStateHolder
import app.billing.BillingListener
import app.billing.BillingService
import app.billing.CreatePlaylist
import app.billing.CredentialsValidator
import app.domain.entities.DataSource
import app.billing.EntitlementStatus
import app.billing.EventSource
import app.billing.PremiumResolver
import app.billing.ProductDetailsListener
import app.billing.ProductObserver
import app.billing.ProviderType
import app.billing.PurchaseRepository
import app.billing.RepositoryHolder
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.EpgPreferences
import app.domain.entities.NotSynced
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import app.domain.entities.Watchable
import app.billing.ProviderSource
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.domain.entities.Replay
import fr.selleren.database.tables.RealmChannel
import io.realm.kotlin.ext.query
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Clock
import app.injection.KodeinDI
import app.sync.RealmSyncRepository
import domain.download.CatalogSource
import io.ktor.http.Url
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import xtream.XtreamServer

/** The player (/player) as a user has it: a title of the library opened from its details, on the ExoPlayer engine. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() = endApp(closing)

    private val settings get() = KodeinInjection.inject<PlayerState>() as AppSettings

    /**
     * A playlist on the Xtream stand-in (the movie The Matrix), added as the app adds one and shown, its library filled
     * as its refresh fills it, with the premium; its streams the stand-in's (the movie a Matroska file), or a WAV of
     * [seconds] on another stand-in.
     */
    private fun library(seconds: Int? = null): TvWindow {
        val streams = seconds?.let { Streams.Server(Streams.wav(it, rate = 4000)).also { server -> closing += server } }
        val server = XtreamServer(Json.parseToJsonElement(CATALOG) as JsonObject).also { closing += it }
        val window = TvWindow().also { closing += it }
        runBlocking {
            val di = KodeinInjection.di.direct
            val provider = di.instance<CredentialsValidator>(tag = ProviderType.Xtream)
                .validate(XtreamCredentials(Url("${server.url}?username=demo&password=secret"))) as Playable
            val spec = CatalogSpec(Library.PLAYLIST, "Stand-in", provider, RefreshPreferences(true, true, true, 0L, Instant.fromEpochMilliseconds(0)), EpgPreferences(null), NotSynced.INSTANCE, false)
            (di.instance<RepositoryHolder>() as EventSource).loadPlaylist(spec.id, CreatePlaylist(spec), false).getOrThrow()
            @Suppress("UNCHECKED_CAST")
            (di.instance<BillingService>() as RealmSyncRepository)
                .saveList(di.instance<PurchaseRepository>(tag = ProviderType.Xtream).fetchPurchases(spec) as List<CategoryItem>)
            val movies = di.instance<ProductDetailsListener>(tag = ProviderType.Xtream)
            di.instance<BillingListener>().importFrom(movies.fetchPageFor(spec, movies.fetchPage(spec) as CatalogSource) as ProductObserver)
        }
        val app = KodeinDI
        KodeinDI = DI(allowSilentOverride = true) {
            extend(app, allowOverride = true)
            bind<PremiumResolver>() with instance(object : PremiumResolver {
                override suspend fun loadStatus() = Result.success<EntitlementStatus>(Premium.instance)
            })
            if (streams != null) bind<DataSource>(tag = ProviderType.Xtream) with instance(object : DataSource {
                override suspend fun syncItem(watchable: Watchable) = Result.success(Url(streams.url))
                override fun resolve(playable: Playable) = Result.failure<Url>(UnsupportedOperationException())
            })
        }
        settings.latestClickedPlaylist = Library.PLAYLIST
        return window
    }

    private val player get() = PlayerRegistry.bridge?.controller as PlayerController?

    private val position get() = player!!.exo.currentPosition.milliseconds

    /** Runs the screen and the player's own thread until [done]; fails with [what] and what shows. */
    private fun TvWindow.expect(what: String, done: (TvWindow.Screen) -> Boolean) {
        val ok = waitFor { screen ->
            player?.let { runCatching { shadowOf(it.exo.playbackLooper).idle() } }
            done(screen)
        }
        if (!ok) screen().let { fail("$what; shows ${it.tags} ${it.texts}, focused ${it.focused}, player ${player?.snapshot?.playbackState} ${player?.exo?.let { listOf(it.playbackState, it.isPlaying, it.playWhenReady, it.isLoading, it.bufferedPosition, it.currentPosition, it.duration, it.playerError) }}") }
    }

    /** The card of [title] in the [tab] tab, opened: its details. */
    private fun TvWindow.openTitle(tab: String, title: String) {
        assertTrue(waitForRoot())
        assertTrue(focus("Root.Tabs.$tab", KeyEvent.KEYCODE_DPAD_RIGHT))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        expect("the $tab tab lists $title") { "Vod.Card.$title" in it.tags }
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(focus("Vod.Card.$title", KeyEvent.KEYCODE_DPAD_RIGHT, 4) || focus("Vod.Card.$title", KeyEvent.KEYCODE_DPAD_LEFT, 4))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    private fun saved(): Duration? = runBlocking {
        (KodeinInjection.inject<PurchaseMap>().findByIdWithSource(Library.key(201), LocalSource.instance).getOrThrow() as Movie).playback?.position
    }

    /** The player's position under the seek bar, in seconds. */
    private fun TvWindow.Screen.position(): Long? = tags.firstOrNull { it.startsWith("Player.Position.") }?.removePrefix("Player.Position.")?.toLong()

    /**
     * On the mpv engine, which plays by the clock here: a movie plays from its details; the play/pause key
     * pauses it; Right seeks by the step the settings give; Back hides the controls, then leaves with the position
     * saved; resuming starts it there.
     */
    @Test
    fun aMoviePlaysPausesSeeksAndResumesWhereItWasLeft() {
        settings.vod.player = PlayerEngine.Mpv
        settings.vod.fastForwardDuration = 2.minutes
        val window = library(60 * 60)
        window.openTitle("Movies", "The Matrix")
        window.expect("the details offer to watch it") { "Vod.Action.play" in it.focused }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the movie plays") { "Player.Title.The Matrix" in it.tags && "Player.Pause" in it.tags && (it.position() ?: 0) > 0 }

        window.press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        window.expect("the key pauses it") { "Player.Play" in it.tags }
        window.idle(2000)
        val paused = window.screen().position()!!
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        window.expect("Right seeks two minutes on, once the key rests") { it.position() == paused + 120 }

        window.press(KeyEvent.KEYCODE_BACK)
        window.expect("Back hides the controls") { "Player.Title.The Matrix" !in it.tags && "Player" in it.tags }
        window.press(KeyEvent.KEYCODE_BACK)
        window.expect("a second Back leaves the player") { "Player" !in it.tags && "Vod.Action.resume" in it.tags }
        assertEquals(paused + 120, saved()?.inWholeSeconds)

        window.expect("the details have the focus again") { focused -> focused.focused.any { it.startsWith("Vod.Action.") } }
        assertTrue(window.select("Vod.Action.resume", KeyEvent.KEYCODE_DPAD_LEFT))
        window.expect("it plays again from where it was left") { "Player.Pause" in it.tags && (it.position() ?: 0) >= paused + 120 }
    }

    /**
     * With the VOD player's "match frame rate" and "show toast" on, a movie whose video runs at 25 frames a second
     * (the stand-in's Matroska movie, on the mpv engine) switches the display to its 25 Hz mode, and a toast tells it.
     */
    @Test
    fun matchFrameRateSwitchesTheDisplayToTheVideosMode() {
        val modes = listOf(60f, 50f, 25f, 24f).mapIndexed { index, rate -> Display.Mode(index + 1, 1920, 1080, rate) }
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, *modes.toTypedArray())
        settings.vod.player = PlayerEngine.Mpv
        settings.vod.matchFrameRate = true
        settings.vod.showNotification = true
        val window = library()
        window.openTitle("Movies", "The Matrix")
        window.expect("the details offer to watch it") { "Vod.Action.play" in it.focused }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the window asks for the 25 Hz mode") { window.activity.window.attributes.preferredDisplayModeId == 3 }
        assertEquals("Auto framerate\nSwitch: 25.00 HZ", ShadowToast.getTextOfLatestToast())
    }

    /** From the controls, opens the choice of [control] and picks [choice] in it. */
    private fun TvWindow.choose(control: String, choice: String) {
        press(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(select(control, KeyEvent.KEYCODE_DPAD_RIGHT))
        expect("$control offers $choice") { "Player.Choice.$choice" in it.tags }
        assertTrue(select("Player.Choice.$choice", KeyEvent.KEYCODE_DPAD_DOWN))
    }

    /** The SurfaceView in this view's tree, if any. */
    private fun View.surfaceView(): SurfaceView? =
        this as? SurfaceView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).surfaceView() } }

    /** The holder whose surface the player draws on. */
    private val PlayerController.holder: SurfaceHolder?
        get() {
            var holder: SurfaceHolder? = null
            setEventHandler { holder = (it as X1.G_2).O }
            return holder
        }

    /** The language of the audio track the player plays. */
    private val audio get() = player!!.exo.currentTracks.groups.singleOrNull { it.type == C.TRACK_TYPE_AUDIO && it.isSelected }?.getTrackFormat(0)?.language

    /**
     * The audio track, the aspect ratio and the subtitles chosen in the controls change the player's (the movie
     * the stand-in's Matroska file, its audio in English and in French); the movie plays on the screen's video surface.
     */
    @Test
    fun anAudioTrackAnAspectRatioAndTheSubtitlesChosenChangeThePlayers() {
        val window = library()
        window.openTitle("Movies", "The Matrix")
        window.expect("the details offer to watch it") { "Vod.Action.play" in it.focused }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the movie plays in English") { "Player.Title.The Matrix" in it.tags && player != null && audio == "en" }
        val surface = window.root.surfaceView()!!
        shadowOf(surface).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(surface.holder) }
        assertSame("the player draws on the screen's video surface", surface.holder, player!!.holder)

        window.choose("Player.Audio", "French")
        window.expect("the movie plays in French") { audio == "fr" && "Player.Choice.French" !in it.tags }

        window.choose("Player.Ratio", "Fill")
        window.expect("the player fills the screen") { player!!.snapshot.aspectRatio.value == ScaleMode.Fill && "Player.Choice.Fill" !in it.tags }

        window.press(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(window.select("Player.Subtitles", KeyEvent.KEYCODE_DPAD_RIGHT))
        window.expect("no subtitles is offered") { "Player.Choice.Disabled" in it.focused }
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        window.expect("the player's subtitles are off") {
            C.TRACK_TYPE_TEXT in player!!.exo.trackSelectionParameters.disabledTrackTypes
        }
    }

    /** The page of [destination], as the player screen's view model loads it. */
    private fun page(destination: MediaDestination): PlayerViewModel = PlayerViewModel().apply {
        refreshSignal.complete(destination)
        Streams.idleUntil { uiState != null || error != null }
    }

    private fun PlayerViewModel.next(state: PlaybackStateHolder) = Streams.await { loadNextEpisode(state) }

    /**
     * The end of an item: an episode's gives the next episode's page, its own progress saved; the last episode's and a
     * movie's leave the player.
     */
    @Test
    fun theEndOfAnEpisodeGivesTheNextOneAndTheLastOrAMovieLeaves() {
        Library.writeSample()
        val state = PlaybackStateHolder().apply {
            position.value = 40.minutes
            duration.value = 42.minutes
        }
        val episode = page(EpisodeDestination(Library.key(5), Library.key(51), true))
        assertEquals(listOf("S01 E51", true, false), episode.uiState!!.let { listOf(it.title, it.hasNext, it.hasPrevious) })
        assertEquals(NavigationAction.Stay, episode.next(state))
        assertEquals(listOf("S01 E52", false, true), episode.uiState!!.let { listOf(it.title, it.hasNext, it.hasPrevious) })
        assertEquals(Library.key(52), (episode.uiState!!.watchable as Episode).identifier)
        val series = Streams.await { KodeinInjection.inject<RepoHolder>().findByIdWithSource(Library.key(5), LocalSource.instance) }.getOrThrow() as Series
        assertEquals(40.minutes, (series.episodes.first { (it as Episode).identifier == Library.key(51) } as Episode).playback?.position)
        assertEquals(NavigationAction.GoBack, episode.next(state))

        assertEquals(NavigationAction.GoBack, page(MovieDestination(Library.key(1), false)).next(state))
    }

    /** A replay of the programme on now, on a channel that keeps a day of replay, steps back to the hour before it. */
    @Test
    fun aReplayStepsBackToTheHourBeforeItsProgramme() {
        Library.writeSample()
        Library.write { query<RealmChannel>("internal_id == $0", Library.id(2)).find().single().providerData!!.replay_duration_hours = 24 }
        val channel = Streams.await { KodeinInjection.inject<ProviderSource>().getById(Library.key(2)) } as Channel
        val begin = Clock.System.now() - 30.minutes
        val replay = page(CatchupDestination(Replay(Epg("News now", "", "", begin, begin + 1.hours), channel, 0L)))
        assertEquals(listOf(false, true), replay.uiState!!.let { listOf(it.hasNext, it.hasPrevious) })
        Streams.await { replay.loadPreviousEpisode(PlaybackStateHolder()) }
        val slot = (replay.uiState!!.watchable as Replay).epg
        assertEquals(listOf(begin - 1.hours, begin), listOf(slot.begin, slot.end))
    }

    companion object {
        const val CATALOG = """
            {"username": "demo", "password": "secret",
             "categories": {"live": [], "movie": [{"id": 2, "name": "Films"}], "series": []},
             "live": [], "series": [],
             "movies": [{"id": 201, "name": "The Matrix", "category_id": 2, "extension": "mkv", "added": 1700000000}]}
        """
    }
}
