package app.settings

import android.view.KeyEvent
import app.epg.AppDatabases
import fr.selleren.atv.foundation.TvWindow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The settings as a user reaches them: the root screen's settings button opens the root menu (U29). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    @Test
    fun theSettingsButtonOpensTheRootMenu() {
        val window = TvWindow()
        assertTrue(window.waitForRoot())
        assertTrue("the settings button takes the focus", window.focus("Root.Tabs.Settings", KeyEvent.KEYCODE_DPAD_RIGHT))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the root menu shows, its first row focused", window.waitFor { "RootPage.Home.MyAccount" in it.focused })
        val screen = window.screen()
        for (row in listOf("RootPage.Home.NexTv+", "RootPage.Playlists.Add", "RootPage.EpgSources.Add", "RootPage.History.Manage")) {
            assertTrue(row, row in screen.tags)
        }
        // The rows further down come into view as the focus moves down to them.
        for (row in listOf("RootPage.Ui.Interface", "RootPage.Ui.Player", "RootPage.Other.StartupScreen", "RootPage.Other.TermsOfUse")) {
            assertTrue(row, window.focus(row, KeyEvent.KEYCODE_DPAD_DOWN))
        }
    }
}
