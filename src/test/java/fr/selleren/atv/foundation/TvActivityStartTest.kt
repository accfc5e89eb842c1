package fr.selleren.atv.foundation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.epg.AppDatabases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (S2, U1, U2): TvActivity under Robolectric through the real TvApplication shows the splash, then the
 * root screen with its six tabs and its playlist and settings buttons; moving along the tabs changes the body.
 * It writes a screenshot of what shows to the file the start.screenshot property names (target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvActivityStartTest {
    private val tabs = listOf("Search", "Home", "Live", "Catchup", "Movies", "Series")
    private val tabTitles = listOf("Search", "Home", "Live TV", "EPG", "Movies", "Series")

    @After
    fun closeDatabases() = AppDatabases.close()

    @Test
    fun opensOnTheRootScreenWithItsTabs() {
        val activity = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        val root = activity.window.decorView

        // The window opens on the splash (the graph's start), which stays until the databases are open; then the
        // root screen replaces it (only the splash navigates there). Here the databases open within setup().
        assertTrue("the splash or the root screen shows", waitFor(root) { "Splash" in it.tags || "Root.Tabs.Home" in it.tags })
        assertTrue("the root screen shows", waitFor(root) { "Root.Tabs.Home" in it.tags && "Splash" !in it.tags })

        val screen = semantics(root)
        for (tab in tabs) assertTrue("tab $tab", "Root.Tabs.$tab" in screen.tags)
        assertTrue(screen.texts.containsAll(tabTitles))
        assertTrue("Root.Tabs.PlaylistPicker" in screen.tags)
        assertTrue("Root.Tabs.Settings" in screen.tags)

        // The start screen setting is Home on a fresh install: its tab is selected and takes the focus.
        assertTrue("Root.Body.Home" in screen.tags)
        assertTrue("the Home tab has the focus", waitFor(root) { "Root.Tabs.Home" in it.focused })
        screenshot(root)

        // Moving the focus along the row selects the next tabs; each brings its own body.
        press(root, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue("the Live TV body shows", waitFor(root) { "Root.Body.Live" in it.tags })
        press(root, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue("the EPG body shows", waitFor(root) { "Root.Body.Catchup" in it.tags })
        assertEquals(1, semantics(root).tags.count { it.startsWith("Root.Body.") })
        press(root, KeyEvent.KEYCODE_DPAD_LEFT)
        press(root, KeyEvent.KEYCODE_DPAD_LEFT)
        press(root, KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue("the Search body shows", waitFor(root) { "Root.Body.Search" in it.tags })
    }

    private class Screen(val tags: List<String>, val texts: List<String>, val focused: List<String>)

    private fun semantics(root: View): Screen {
        val tags = mutableListOf<String>()
        val texts = mutableListOf<String>()
        val focused = mutableListOf<String>()
        fun visit(node: SemanticsNode) {
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)
            tag?.let { tags += it }
            if (tag != null && node.config.getOrNull(SemanticsProperties.Focused) == true) focused += tag
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::visit)
        }
        composeRoots(root).forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return Screen(tags, texts, focused)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper (frames, animations) while other threads work, until [done] or 30 s. */
    private fun waitFor(root: View, done: (Screen) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done(semantics(root))) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun press(root: View, keyCode: Int) {
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun screenshot(root: View) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot") ?: "target/start.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
