package fr.selleren.atv.foundation

import android.view.KeyEvent
import app.epg.endApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: TvActivity under Robolectric through the real TvApplication shows the splash, then the
 * root screen with its six tabs and its playlist and settings buttons; moving along the tabs changes the body.
 * It writes a screenshot of what shows to the file the start.screenshot property names (target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvActivityStartTest {
    private val closing = mutableListOf<AutoCloseable>()

    private val tabs = listOf("Search", "Home", "Live", "Catchup", "Movies", "Series")
    private val tabTitles = listOf("Search", "Home", "Live TV", "EPG", "Movies", "Series")

    @After
    fun closeDatabases() = endApp(closing)

    @Test
    fun opensOnTheRootScreenWithItsTabs() {
        val window = TvWindow().also { closing += it }

        // The window opens on the splash (the graph's start), which stays until the databases are open; then the
        // root screen replaces it (only the splash navigates there). Here the databases open within setup().
        assertTrue("the splash or the root screen shows", window.waitFor { "Splash" in it.tags || "Root.Tabs.Home" in it.tags })
        assertTrue("the root screen shows", window.waitForRoot())

        val screen = window.screen()
        for (tab in tabs) assertTrue("tab $tab", "Root.Tabs.$tab" in screen.tags)
        assertTrue(screen.texts.containsAll(tabTitles))
        assertTrue("Root.Tabs.PlaylistPicker" in screen.tags)
        assertTrue("Root.Tabs.Settings" in screen.tags)

        // The start screen setting is Home on a fresh install: its tab is selected and takes the focus.
        assertTrue("Root.Body.Home" in screen.tags)
        assertTrue("the Home tab has the focus", window.waitFor { "Root.Tabs.Home" in it.focused })
        window.screenshot(File(System.getProperty("start.screenshot") ?: "target/start.png"))

        // Moving the focus along the row selects the next tabs; each brings its own body.
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue("the Live TV body shows", window.waitFor { "Root.Body.Live" in it.tags })
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue("the EPG body shows", window.waitFor { "Root.Body.Catchup" in it.tags })
        assertEquals(1, window.screen().tags.count { it.startsWith("Root.Body.") })
        window.press(KeyEvent.KEYCODE_DPAD_LEFT)
        window.press(KeyEvent.KEYCODE_DPAD_LEFT)
        window.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue("the Search body shows", window.waitFor { "Root.Body.Search" in it.tags })
    }
}
