package app.settings

import android.view.KeyEvent
import app.epg.endApp
import app.home3.HomeSectionType
import app.home3.HomeTab
import app.home3.KeyAction
import app.home3.KeyCode
import app.home3.PlayerEngine
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.billing.BillingListener
import app.domain.entities.ContentType
import app.domain.entities.Lists
import app.domain.entities.Movie
import app.domain.entities.PendingGroup
import app.domain.entities.Playback
import app.domain.entities.SavePlayback
import app.domain.entities.WriteResult
import app.sync.Library
import fr.selleren.atv.foundation.TvWindow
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** The settings as a user reaches them: the root screen's settings button, then the root menu's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun closeDatabases() = endApp(closing)

    private val settings get() = KodeinInjection.getKodein().direct.instance<PlayerState>() as AppSettings

    /** Opens the settings from the root screen: the root menu shows, its first row in focus. */
    private fun openSettings(): TvWindow =
        TvWindow().also { closing += it }.also { assertTrue("the root menu shows, its first row focused", it.openSettings()) }

    /** The root menu's sections; back on the root screen, the focus is where it was. */
    @Test
    fun theSettingsButtonOpensTheRootMenu() {
        val window = openSettings()
        val screen = window.screen()
        for (row in listOf("RootPage.Home.NexTv+", "RootPage.Playlists.Add", "RootPage.EpgSources.Add", "RootPage.History.Manage")) {
            assertTrue(row, row in screen.tags)
        }
        // The rows further down come into view as the focus moves down to them.
        for (row in listOf("RootPage.Ui.Interface", "RootPage.Ui.Player", "RootPage.Other.StartupScreen", "RootPage.Other.TermsOfUse")) {
            assertTrue(row, window.focus(row, KeyEvent.KEYCODE_DPAD_DOWN))
        }
        // Back on the root screen, the focus enters the tab row on the selected tab (the last one the focus passed).
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue("the selected tab has the focus again", window.waitFor { "Root.Tabs.Series" in it.focused })
        // The playlist button, with no playlist to pick, opens the add page; the same back from there.
        assertTrue(window.select("Root.Tabs.PlaylistPicker", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue("the add page shows", window.waitFor { "AddPlaylist.Info.type" in it.focused })
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue(window.waitFor { "Root.Tabs.Series" in it.focused })
        assertTrue(window.focus("Root.Tabs.Settings", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(window.focus("Root.Tabs.Movies", KeyEvent.KEYCODE_DPAD_LEFT))
    }

    /** The startup screen is picked in the picker dialog, and kept. */
    @Test
    fun theStartupScreenIsPickedInThePicker() {
        val window = openSettings()
        assertTrue(window.select("RootPage.Other.StartupScreen", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the picker shows the choices, the current one in focus", window.waitFor { "Dialog.Picker.0" in it.focused && "Live TV" in it.texts })
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the picker closes", window.waitFor { "Dialog.Picker" !in it.tags })
        assertEquals(HomeTab.LiveTv, settings.startupScreen)
        assertTrue("the row shows the choice", window.waitFor { "Live TV" in it.texts })
    }

    /** The user agent is edited in the text input dialog; left empty, the empty text is what is kept. */
    @Test
    fun theUserAgentIsEditedInTheInputDialog() {
        val window = openSettings()
        assertTrue(window.select("RootPage.Other.UserAgent", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the input dialog shows the value", window.waitFor { "Dialog.Input.Text" in it.focused && PlayerState.DEFAULT_USER_AGENT in it.texts })
        // The whole text selected, then deleted.
        window.press(KeyEvent.KEYCODE_MOVE_END)
        window.press(KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON)
        window.press(KeyEvent.KEYCODE_DEL)
        assertTrue(window.select("OK", KeyEvent.KEYCODE_TAB))
        assertTrue("the dialog closes", window.waitFor { "Dialog.Input" !in it.tags })
        window.idle(500)
        assertEquals("", settings.userAgent)
    }

    /** Animations and effects switched off on the root menu's row, which then says so. */
    @Test
    fun theAnimationsAreSwitchedOff() {
        val window = openSettings()
        assertTrue(window.select("RootPage.Ui.Graphics", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { !settings.enableVisualEffects && "Reduce animations and effects" in it.texts })
    }

    /** The privacy policy opens in the in-app web view. */
    @Test
    fun thePrivacyPolicyOpensInTheWebView() {
        val window = openSettings()
        assertTrue(window.select("RootPage.Other.PrivacyPolicy", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the web view shows", window.waitFor { "Dialog.WebView" in it.tags })
    }

    /** The player's settings: the engine picked, its low latency switched on, the fast forward step lengthened. */
    @Test
    fun thePlayerSettingsChangeWhatThePlayerReads() {
        val window = openSettings()
        assertTrue(window.select("RootPage.Ui.Player", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the live player's settings show", window.waitFor { "PlayerPage.PlaybackControl.engine" in it.focused && "Option.Live" in it.tags })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the engines to pick from", window.waitFor { "Dialog.Picker.1" in it.tags && "Mpv" in it.texts })
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("mpv's low latency switch shows", window.waitFor { "PlayerPage.PlaybackControl.lowLatency" in it.tags })
        assertEquals(PlayerEngine.Mpv, settings.live.player)
        assertTrue(window.select("PlayerPage.PlaybackControl.lowLatency", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { settings.live.lowLatency == true })
        assertTrue(window.focus("PlayerPage.PlaybackControl.fastForward", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.waitFor { settings.live.fastForwardDuration == 30.seconds })
        assertEquals("the VOD player keeps its own", 15.seconds, settings.vod.fastForwardDuration)
    }

    /** The interface's options: a home row hidden, the zapping delay, a remote key bound, the VOD page's actors. */
    @Test
    fun theInterfaceOptionsAreKept() {
        val window = openSettings()
        assertTrue(window.select("RootPage.Ui.Interface", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the home rows show", window.waitFor { "InterfacePage.Home.TrendingMovies" in it.focused })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { !settings.homeItems.items.first { it.type == HomeSectionType.TrendingMovies }.enabled })

        assertTrue(window.focus("Option.Home", KeyEvent.KEYCODE_DPAD_UP))
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue("the live options show", window.waitFor { "InterfacePage.Live.zappingDelay" in it.tags })
        assertTrue(window.focus("InterfacePage.Live.zappingDelay", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.waitFor { settings.liveUiSettings.zappingDelay == 2500.milliseconds })
        assertEquals("the auto-hide delay is its own", Duration.ZERO, settings.liveUiSettings.autoHideDelay)

        assertTrue(window.select("InterfacePage.Live.key.ChannelPlus", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the key capture dialog shows", window.waitFor { "Dialog.KeyCapture" in it.tags })
        window.press(KeyEvent.KEYCODE_PROG_RED)
        assertTrue("the key is captured: its name replaces the instructions", window.waitFor { it.texts.none { text -> text.startsWith("Be sure") } })
        assertTrue(window.select("OK", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the dialog closes", window.waitFor { "Dialog.KeyCapture" !in it.tags })
        assertEquals(KeyCode(KeyEvent.KEYCODE_PROG_RED, false), settings.liveUiSettings.keyBindings[KeyAction.ChannelPlus])

        assertTrue(window.focus("Option.Live", KeyEvent.KEYCODE_DPAD_UP))
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue("the VOD options show", window.waitFor { "InterfacePage.Vod.actors" in it.tags })
        assertTrue(window.select("InterfacePage.Vod.actors", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { settings.vodSettings.actors == false })
    }

    /** The watch history: the movies watched listed, one taken out, the rest cleared. */
    @Test
    fun theWatchHistoryIsListedAndCleared() {
        val window = TvWindow().also { closing += it }
        Library.writeSample()
        val movies = KodeinInjection.inject<BillingListener>()
        runBlocking {
            movies.update(Library.key(1), SavePlayback(Library.key(1), Playback(Instant.fromEpochSeconds(60), 30.minutes, 90.minutes)))
            movies.update(Library.key(2), SavePlayback(Library.key(2), Playback(Instant.fromEpochSeconds(120), 10.minutes, 90.minutes)))
        }
        fun watched() = runBlocking { Lists.toArrayList(movies.getItems(PendingGroup(ContentType.Movies), 50, false) as WriteResult).map { (it as Movie).name.providerName } }

        assertTrue(window.openSettings())
        assertTrue(window.select("RootPage.History.Manage", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the movies watched, the latest first", window.waitFor { "History.Movies.1" in it.tags && it.texts.containsAll(listOf("New", "Old")) })
        assertTrue(window.select("History.Movies.0", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the latest is taken out", window.waitFor { watched() == listOf("Old") && "History.Movies.1" !in it.tags })
        assertTrue(window.select("History.Movies.clear", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the history is cleared", window.waitFor { watched().isEmpty() && "History.Movies.0" !in it.tags })
    }
}
