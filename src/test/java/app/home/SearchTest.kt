/*
 * Drives the Search tab in a TV-sized Robolectric window, against a library filled by
 * StandInPlaylist from CATALOG. One test runs three checks in order: a spoken query fed through
 * Robolectric's shadow speech recognizer, the duplicates filter turned off, and a typed query.
 * Each step waits for the tags on screen to change before it asserts on them. Everything the test
 * opens goes into closing, which the @After method hands to endApp.
 */
package app.home

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import app.epg.endApp
import app.home2.StandInPlaylist
import fr.selleren.atv.foundation.TvWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The Search tab as a user has it, with a playlist added against the stand-in Xtream server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {
    /**
     * Holds the playlist and the window in the order they are opened, so that stop can end them
     * together.
     */
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() = endApp(closing)

    /**
     * Each card's tag carries its title after the prefix, as in "Card.B film", so the assertions
     * below can check titles as well as counts.
     */
    private fun TvWindow.cards() = screen().tags.filter { it.startsWith("Card.") }

    @Test
    fun aTypedOrSpokenQueryListsWhatMatches() {
        closing += StandInPlaylist(CATALOG)
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        // Left from the tab focused at start reaches Search; down from there lands on the
        // microphone button.
        assertTrue(window.focus("Root.Tabs.Search", KeyEvent.KEYCODE_DPAD_LEFT))
        assertTrue(window.focus("Search.Voice", KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals("no query, nothing found", emptyList<String>(), window.cards())

        // The microphone: what is heard becomes the query; the same film twice shows once.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The press on the microphone made the screen create a recognizer, and this returns the
        // most recently created one.
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        // Delivers "film" as the recognition result, as if the user had said it.
        shadowOf(recognizer).triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("film")) })
        assertTrue(window.waitFor { "Home.Row.Movies" in it.tags })
        // Three movies contain "film", but "The film" and "The Film!" differ only in case and
        // punctuation and count as one, so 2 cards show.
        assertEquals(2, window.cards().size)
        assertTrue("Card.B film" in window.cards())
        assertTrue("the query shows what was heard", "film" in window.screen().texts)

        // The duplicates filter: both copies show.
        assertTrue(window.select("Search.Filter.FilterDuplicates", KeyEvent.KEYCODE_DPAD_DOWN))
        // With the filter turned off, both copies show beside "B film", giving 3 cards.
        assertTrue(window.waitFor { it.tags.count { tag -> tag.startsWith("Card.") } == 3 })

        // The query typed instead: emptied, it finds nothing again.
        window.press(KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(window.focus("Search.Query", KeyEvent.KEYCODE_DPAD_RIGHT))
        // The cursor goes to the end first, so that the four Deletes remove the four letters of
        // "film".
        window.press(KeyEvent.KEYCODE_MOVE_END)
        repeat(4) { window.press(KeyEvent.KEYCODE_DEL) }
        assertTrue(window.waitFor { it.tags.none { tag -> tag.startsWith("Card.") } })
        window.type("news")
        // "news" matches only the two live channels, so the Channels row shows and the Movies row
        // is gone.
        assertTrue(window.waitFor { "Home.Row.Channels" in it.tags && "Home.Row.Movies" !in it.tags })
        // Sorted because this test does not fix the order of the cards within the row.
        assertEquals(listOf("Card.News 24", "Card.News 25"), window.cards().sorted())
    }

    companion object {
        /**
         * Two channels whose names contain "News", and three movies whose names all contain
         * "film", two of them alike apart from case and punctuation.
         */
        val CATALOG = """
            {"username": "demo", "password": "secret",
             "categories": {"live": [{"id": 1, "name": "News"}], "movie": [{"id": 2, "name": "Films"}], "series": []},
             "live": [{"id": 101, "num": 1, "name": "News 24", "category_id": 1}, {"id": 102, "num": 2, "name": "News 25", "category_id": 1}],
             "series": [],
             "movies": [{"id": 201, "name": "The film", "category_id": 2, "extension": "mp4"},
                        {"id": 202, "name": "The Film!", "category_id": 2, "extension": "mp4"},
                        {"id": 203, "name": "B film", "category_id": 2, "extension": "mp4"}]}
        """
    }
}
