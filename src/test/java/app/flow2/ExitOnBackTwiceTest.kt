/*
 * Checks the double-Back exit on the root screen. A first Back shows the message and leaves the
 * activity running, and a second Back within EXIT_WINDOW_MS finishes it. Once the window has
 * elapsed, Back counts as a first press again.
 */
package app.flow2

import android.view.KeyEvent
import app.epg.endApp
import fr.selleren.atv.foundation.TvWindow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Back on the root screen asks once; a second Back within the window closes the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExitOnBackTwiceTest {
    /**
     * Each window is added here and closed by endApp after the test.
     */
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun closeDatabases() = endApp(closing)

    @Test
    fun backTwiceClosesTheApp() {
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue("the message shows", window.waitFor { "Info.Message" in it.tags && "Press Back again to exit" in it.texts })
        assertFalse("one Back leaves the app open", window.activity.isFinishing)
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue("the second Back closes it", window.activity.isFinishing)
    }

    @Test
    fun aSecondBackAfterTheWindowAsksAgain() {
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        window.press(KeyEvent.KEYCODE_BACK)
        // Idles 500 ms past EXIT_WINDOW_MS so the window has certainly elapsed.
        window.idle(EXIT_WINDOW_MS + 500)
        assertTrue("the message is gone", window.waitFor { "Info.Message" !in it.tags })
        window.press(KeyEvent.KEYCODE_BACK)
        // Once the window has elapsed, this Back counts as a first press and does not finish the
        // activity.
        assertFalse(window.activity.isFinishing)
        assertTrue("the message shows again", window.waitFor { "Info.Message" in it.tags })
    }
}
