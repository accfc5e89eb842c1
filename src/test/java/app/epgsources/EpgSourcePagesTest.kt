/*
 * Drives the EPG source settings pages under Robolectric through a TvWindow, by key presses and
 * waits on the tags and texts on screen, then checks the outcome through the DataSource bound in
 * the Kodein container. Every window and server a test opens goes into closing, which endApp
 * receives after each test. The first test adds a source through the add page and reads back what
 * was stored. The second stores a source directly, then renames it, steps its durations, syncs it
 * and deletes it from its page, checking storage after each step through stored() and
 * programmes().
 */
package app.epgsources

import android.view.KeyEvent
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.epg.endApp
import app.injection.KodeinInjection
import app.sync.Library
import io.ktor.http.Url
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import fr.selleren.atv.foundation.TvWindow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** The EPG sources' settings pages as a user has them: adding a source, managing it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpgSourcePagesTest {
    /**
     * Collects what each test opens so that close() can hand it all to endApp after the test.
     */
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun close() = endApp(closing)

    /**
     * Resolved from the container on every read rather than held in a field.
     */
    private val sources get() = KodeinInjection.getKodein().direct.instance<DataSource>()

    /**
     * Opens settings, moves down to the Add row and selects it; callers can rely on the name row
     * having the focus when this returns.
     */
    private fun openAddPage(): TvWindow {
        val window = TvWindow().also { closing += it }
        assertTrue(window.openSettings())
        assertTrue(window.select("RootPage.EpgSources.Add", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the add page shows, its first row focused", window.waitFor { "AddEpgSource.Info.name" in it.focused })
        return window
    }

    /** Edits the focused text row in the input dialog. */
    private fun TvWindow.enter(text: String) {
        // Needs the focus on a text row; the centre key opens that row's input dialog.
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(waitFor { "Dialog.Input.Text" in it.focused })
        type(text)
        // Tab moves the focus from the text field to OK.
        assertTrue(focus("OK", KeyEvent.KEYCODE_TAB))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Passes only once the dialog has closed and the row shows the typed text, so the next
        // step sees the value applied.
        assertTrue(waitFor { "Dialog.Input" !in it.tags && text in it.texts })
    }

    /** A source named and given an address, its history a day longer, is added and listed in the root menu. */
    @Test
    fun aSourceIsAddedAndListed() {
        val window = openAddPage()
        window.enter("My guide")
        assertTrue(window.focus("AddEpgSource.Info.url", KeyEvent.KEYCODE_DPAD_DOWN))
        window.enter("http://127.0.0.1:8080/guide.xml.gz")
        assertTrue(window.focus("AddEpgSource.Info.history", KeyEvent.KEYCODE_DPAD_DOWN))
        // One step to the right; the wait for 2d shows that history went up by a day.
        window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(window.waitFor { "2d" in it.texts })
        assertTrue(window.select("AddEpgSource.Actions.add", KeyEvent.KEYCODE_DPAD_DOWN))
        // The new row's id is not known here, so any RootPage.EpgSources tag other than Add counts
        // as its row.
        assertTrue("back on the root menu, the source listed", window.waitFor { screen -> "My guide" in screen.texts && screen.tags.any { it.startsWith("RootPage.EpgSources.") && it != "RootPage.EpgSources.Add" } })
        // first() takes the flow's first emission; single() fails unless exactly one source is
        // stored.
        val source = runBlocking { sources.getAll().first() }.single()
        assertEquals("My guide", source.name)
        assertEquals("http://127.0.0.1:8080/guide.xml.gz", source.url.toString())
        assertEquals(2L, Aa.b_2.box(source.history)!!.inWholeDays)
    }

    /**
     * getOrThrow makes a failed read fail the test.
     */
    private fun stored() = runBlocking { sources.loadPage().getOrThrow() }

    /** A source's page renames it, steps its interval, history and offset, syncs it now, and deletes it with its programmes. */
    @Test
    fun aSourceIsManagedFromItsPage() {
        Guides.library()
        val hour = Guides.hour
        val guide = Guides.guide("guide.xml.gz", Guides.programme("News1.fr", hour, hour + 3600, "News now"))
        val server = Guides.server(files = arrayOf(guide)).also { closing += it }
        // Stores src1 pointing at the served guide before the window opens, so the root menu lists
        // it.
        runBlocking { sources.refresh(EpgSource("src1", "Guide", Url("${server.url}/${guide.name}"), 2.days, null, 1.days, null, Duration.ZERO)).getOrThrow() }
        // Titles of channel 2's programmes, read from storage.
        fun programmes() = runBlocking { sources.loadList(Library.key(2)).getOrThrow() }.map { it.title }

        val window = TvWindow().also { closing += it }
        assertTrue(window.openSettings())
        assertTrue(window.select("RootPage.EpgSources.src1", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the source's page shows", window.waitFor { "EpgPage.Info.name" in it.focused && "Guide" in it.texts })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Dialog.Input.Text" in it.focused })
        // Puts the cursor after the existing name, so typing " 2" appends to it and gives Guide 2.
        window.press(KeyEvent.KEYCODE_MOVE_END)
        window.type(" 2")
        assertTrue(window.select("OK", KeyEvent.KEYCODE_TAB))
        // Guides.until polls storage while running the main looper; the window check then confirms
        // the page shows the new name too.
        assertTrue("renamed", Guides.until { stored().single().name == "Guide 2" } && window.waitFor { "Guide 2" in it.texts })
        // A step each, shown on its row before the next (each row saves the source as the page last read it).
        for ((row, shown) in listOf("refreshInterval" to listOf("2d", "2d"), "history" to listOf("2d", "3d"), "timeshift" to listOf("2d", "3d", "15m"))) {
            assertTrue(window.focus("EpgPage.Info.$row", KeyEvent.KEYCODE_DPAD_DOWN))
            window.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            // Compares every d- or m-suffixed text in screen order with the expected list, so a
            // step that changed the wrong row, or a row that did not redraw, fails here.
            assertTrue(row, window.waitFor { screen -> screen.texts.filter { it.matches(Regex("\\d+[dm]")) } == shown })
        }
        fun steps() = stored().single().let { Triple(Aa.b_2.box(it.refreshInterval), Aa.b_2.box(it.history), Aa.b_2.box(it.offset)) }
        // Read once after all three steps, so a later row's save that dropped an earlier step
        // would show here.
        assertEquals("a step each", Triple(2.days, 3.days, 15.minutes), steps())

        assertTrue(window.select("EpgPage.Actions.refresh", KeyEvent.KEYCODE_DPAD_DOWN))
        // Polls until the download from the local server has been read into channel 2's
        // programmes.
        assertTrue("sync now reads the guide", Guides.until { programmes() == listOf("News now") })
        assertTrue("and the page tells when", window.waitFor { screen -> screen.texts.any { it.startsWith("Last refresh") } })
        window.press(KeyEvent.KEYCODE_BACK)
        assertTrue("back on the root menu, the source's row has the focus", window.waitFor { "RootPage.EpgSources.src1" in it.focused })
        // Reopens the page, so the delete runs from a freshly opened page.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "EpgPage.Info.name" in it.focused })

        assertTrue(window.select("EpgPage.Actions.delete", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { "Dialog.Confirmation" in it.tags })
        // Confirms the dialog with its focused default button.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Deleting must remove both the stored source and channel 2's programmes.
        assertTrue("the source and its programmes are gone", Guides.until { stored().isEmpty() && programmes().isEmpty() })
        assertTrue("back on the root menu", window.waitFor { "RootPage.EpgSources.Add" in it.tags && "EpgPage.Info.name" !in it.tags })
    }
}
