package app.home2

import android.view.KeyEvent
import app.billing.BillingListener
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Playback
import app.domain.entities.SavePlayback
import app.epg.endApp
import app.injection.KodeinInjection
import fr.selleren.atv.foundation.TvWindow
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Customising Home in the settings (Interface, Home), as a user does it, and Home as it shows after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeItemsTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() = endApp(closing)

    private fun TvWindow.rows() = screen().tags.filter { it.startsWith("Home.Row.") }

    /** Holds [keyCode] down long enough for it to repeat, then lets it go. */
    private fun TvWindow.longPress(keyCode: Int) {
        root.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0))
        root.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 1))
        root.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0))
        idle(500)
    }

    @Test
    fun aHiddenSectionAndAMovedOneShowOnHomeAndStayAfterARestart() {
        closing += StandInPlaylist(HomeTest.CATALOG)
        runBlocking {
            val key = CategoryKey("p1", CategoryId(201))
            KodeinInjection.inject<BillingListener>().update(key, SavePlayback(key, Playback(Clock.System.now(), 30.minutes, 90.minutes)))
        }
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        // The first two rows fit on the screen: continue watching, then the latest movies.
        assertTrue(window.waitFor { it.tags.containsAll(listOf("Home.Row.pending_movies", "Home.Row.latest_movies")) })
        assertEquals(listOf("Home.Row.pending_movies", "Home.Row.latest_movies"), window.rows())

        // Settings, Interface: the Home's sections.
        assertTrue(window.select("Root.Tabs.Settings", KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(window.waitFor { "RootPage.Home.MyAccount" in it.focused })
        assertTrue(window.select("RootPage.Ui.Interface", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { "InterfacePage.Home.TrendingMovies" in it.focused })

        // Continue watching hidden; the latest series held (a long press), moved up above the latest movies, and kept.
        assertTrue(window.select("InterfacePage.Home.PendingVod", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.focus("InterfacePage.Home.RecentlyAddedSeries", KeyEvent.KEYCODE_DPAD_DOWN))
        window.longPress(KeyEvent.KEYCODE_DPAD_CENTER)
        window.press(KeyEvent.KEYCODE_DPAD_UP)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the held section keeps the focus", "InterfacePage.Home.RecentlyAddedSeries" in window.screen().focused)
        val order = window.screen().tags.filter { it.startsWith("InterfacePage.Home.") }
        assertTrue(order.toString(), order.indexOf("InterfacePage.Home.RecentlyAddedSeries") < order.indexOf("InterfacePage.Home.RecentlyAddedMovies"))

        // Back on the root screen (where moving to the settings button went through the other tabs), then the app
        // opened again: it starts on Home, with the sections as customised.
        window.press(KeyEvent.KEYCODE_BACK)
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue(window.waitFor { "Root.Tabs.Home" in it.tags })
        window.close()
        val again = TvWindow().also { closing += it }
        assertTrue(again.waitFor { "Home.Row.latest_series" in it.tags && "Home.Row.latest_movies" in it.tags })
        assertEquals(listOf("Home.Row.latest_series", "Home.Row.latest_movies"), again.rows())
    }
}
