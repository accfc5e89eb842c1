package app.home

import app.epg.endApp
import app.home2.StandInPlaylist
import app.vod.ui.CardItem
import app.vod.ui.title
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's rules: playlists switched off and duplicates, alone and together; a blank query and no match. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {
    private val closing = mutableListOf<AutoCloseable>()

    @After
    fun stop() = endApp(closing)

    private fun catalog(film: String, tmdb: Int) = """
        {"username": "demo", "password": "secret",
         "categories": {"live": [], "movie": [{"id": 2, "name": "Films"}], "series": []},
         "live": [], "series": [],
         "movies": [{"id": 201, "name": "$film", "category_id": 2, "extension": "mp4", "tmdb_id": $tmdb}]}
    """

    /** The titles found for [query] with [options], once the model has settled, by row. */
    private fun MapListConverter.found(query: String, options: List<EnablementOption>): Map<String, Set<String>> {
        this.options.value = options
        this.query.value = query
        // The model searches a second after the first query, then each time the query or the filters change.
        Thread.sleep(1500)
        return rows.value.associate { row -> row.id to row.cards.map { (it as CardItem).title() }.toSet() }
    }

    @Test
    fun filtersCombineAndABlankQueryOrNoMatchFindsNothing() {
        // One film in three playlists: under another name with its TMDB id, and under its name without it.
        closing += StandInPlaylist(catalog("The Film", 11), "p1")
        closing += StandInPlaylist(catalog("Another film", 11), "p2")
        closing += StandInPlaylist(catalog("the film!", 13), "p3")
        val model = MapListConverter()
        val job = GlobalScope.launch { model.loadResults() }
        try {
            val once = KeepDuplicatesOption(false)
            val all = KeepDuplicatesOption(true)
            fun playlists(vararg on: Boolean) = on.mapIndexed { i, enabled -> Playlist("p${i + 1}", "P${i + 1}", enabled) }

            assertEquals(1, model.found("film", listOf(once) + playlists(true, true, true)).getValue("Movies").size)
            assertEquals(setOf("The Film", "Another film", "the film!"), model.found("film", listOf(all) + playlists(true, true, true))["Movies"])
            // The first playlist off: what was a duplicate of its film alone shows.
            assertEquals(setOf("Another film", "the film!"), model.found("film", listOf(once) + playlists(false, true, true))["Movies"])
            assertEquals(setOf("the film!"), model.found("film", listOf(all) + playlists(true, false, true)).getValue("Movies") - "The Film")
            assertEquals(emptyMap<String, Set<String>>(), model.found("film", listOf(all) + playlists(false, false, false)))
            assertEquals(emptyMap<String, Set<String>>(), model.found("   ", listOf(all) + playlists(true, true, true)))
            assertEquals(emptyMap<String, Set<String>>(), model.found("zzz", listOf(all) + playlists(true, true, true)))
        } finally {
            job.cancel()
        }
    }
}
