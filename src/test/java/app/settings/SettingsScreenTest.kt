package app.settings

import android.view.KeyEvent
import app.epg.AppDatabases
import app.home3.HomeTab
import app.home3.PlayerState
import app.injection.KodeinInjection
import fr.selleren.atv.foundation.TvWindow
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

/** The settings as a user reaches them: the root screen's settings button, then the root menu's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    private val settings get() = KodeinInjection.getKodein().direct.instance<PlayerState>() as AppSettings

    /** Opens the settings from the root screen: the root menu shows, its first row in focus. */
    private fun openSettings(): TvWindow {
        val window = TvWindow()
        assertTrue(window.waitForRoot())
        assertTrue("the settings button takes the focus", window.focus("Root.Tabs.Settings", KeyEvent.KEYCODE_DPAD_RIGHT))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the root menu shows, its first row focused", window.waitFor { "RootPage.Home.MyAccount" in it.focused })
        return window
    }

    /** U29: the root menu's sections. */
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
    }

    /** U36, U38: the startup screen is picked in the picker dialog, and kept. */
    @Test
    fun theStartupScreenIsPickedInThePicker() {
        val window = openSettings()
        assertTrue(window.focus("RootPage.Other.StartupScreen", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the picker shows the choices, the current one in focus", window.waitFor { "Dialog.Picker.0" in it.focused && "Live TV" in it.texts })
        window.press(KeyEvent.KEYCODE_DPAD_DOWN)
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the picker closes", window.waitFor { "Dialog.Picker" !in it.tags })
        assertEquals(HomeTab.LiveTv, settings.startupScreen)
        assertTrue("the row shows the choice", window.waitFor { "Live TV" in it.texts })
    }

    /** U36, U38: the user agent is edited in the text input dialog; left empty, the empty text is what is kept. */
    @Test
    fun theUserAgentIsEditedInTheInputDialog() {
        val window = openSettings()
        assertTrue(window.focus("RootPage.Other.UserAgent", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the input dialog shows the value", window.waitFor { "Dialog.Input.Text" in it.focused && PlayerState.DEFAULT_USER_AGENT in it.texts })
        // The whole text selected, then deleted.
        window.press(KeyEvent.KEYCODE_MOVE_END)
        window.press(KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON)
        window.press(KeyEvent.KEYCODE_DEL)
        assertTrue(window.focus("OK", KeyEvent.KEYCODE_TAB))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the dialog closes", window.waitFor { "Dialog.Input" !in it.tags })
        window.idle(500)
        assertEquals("", settings.userAgent)
    }

    /** U37: the privacy policy opens in the in-app web view. */
    @Test
    fun thePrivacyPolicyOpensInTheWebView() {
        val window = openSettings()
        assertTrue(window.focus("RootPage.Other.PrivacyPolicy", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the web view shows", window.waitFor { "Dialog.WebView" in it.tags })
    }
}
