/*
 * Checks the movie, series and person repositories bound for TMDB against a test server that
 * serves the JSON in DATA, with a Realm library that each test writes first. Every test follows
 * the same order: it starts the server and adds it to closing, writes the library, then asks a
 * repository and compares the result with DATA. Library titles reach TMDB in two ways. Those with
 * a tmdbId go by that id, and those without one are matched by their name. Hidden titles, titles
 * in hidden categories and ids missing from the library never come back as library items.
 */
package app.tmdb

import app.billing.BillingListener
import app.billing.ExternalData
import app.billing.ExternalItem
import app.billing.LocalSourceAccess
import app.billing.ProductDetailsListener
import app.billing.ProviderType
import app.domain.entities.Episode
import app.domain.entities.Movie
import app.domain.entities.Series
import app.epg.StartedApp
import app.person.PersonRepository
import app.person.SettingsStore
import app.sync.Library
import app.sync.Library.category
import app.sync.Library.key
import app.domain.entities.ContentType
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmProviderData
import fr.selleren.database.tables.RealmSeries
import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner

/** TMDB's movies, series and people as tmdbModule binds them, against the stand-in on data written here. */
@RunWith(RobolectricTestRunner::class)
class TmdbRepositoriesTest : StartedApp() {
    /**
     * A getter rather than a stored value, so every use asks di again for the TMDB-tagged
     * ProductDetailsListener.
     */
    private val movies get() = di.instance<ProductDetailsListener>(tag = ProviderType.Tmdb)

    /**
     * Categories 20 and 22 are shown and 21 (Kids) is hidden. The Matrix and Unknown Film have no
     * TMDB id, so only their names can match. Matrix 4K carries TMDB's id 603, but its name is not
     * TMDB's title. Speed is hidden, and Old Yeller sits in hidden category 21.
     */
    private fun library() = Library.write {
        category(20, ContentType.Movies, "Action")
        category(21, ContentType.Movies, "Kids", hidden = true)
        category(22, ContentType.Series, "Drama")
        movie(1, "The Matrix")
        movie(2, "Matrix Reloaded", tmdbId = 604)
        movie(3, "Speed", tmdbId = 605, hidden = true)
        movie(4, "Unknown Film")
        movie(6, "Old Yeller", tmdbId = 606, category = 21)
        movie(7, "Matrix 4K", tmdbId = 603)
        copyToRealm(RealmSeries().apply {
            internalId = Library.id(5)
            // The series has no TMDB id (the first argument is null), so it can only be found as
            // "Lost", which DATA gives id 1399.
            providerData = RealmProviderData(null, Library.id(22), "Lost", 1, null, null, null, n_2.g("Lost"), null)
        })
        // Episodes 51 and 52 are numbered 1 and 2 in season 1 and belong to series 5 through
        // internalSeriesId.
        for (number in 1L..2L) {
            copyToRealm(RealmEpisode().apply {
                internalId = Library.id(50 + number)
                internalSeriesId = Library.id(5)
                num = number
                season = 1
            })
        }
    }

    /**
     * Defaults to category 20 (Action). The tmdbId, the category's id and the name go into
     * RealmProviderData, with "mp4" as the last argument.
     */
    private fun MutableRealm.movie(id: Long, name: String, tmdbId: Long? = null, hidden: Boolean = false, category: Long = 20) {
        copyToRealm(RealmMovie().apply {
            internalId = Library.id(id)
            providerData = RealmProviderData(tmdbId, Library.id(category), name, id, null, null, null, n_2.g(name), "mp4")
            this.hidden = hidden
        })
    }

    @Test
    fun aMovieFoundByItsTitleGetsTmdbsDetailsAndItsExtrasFromTheLibrary() = runBlocking {
        closing += Tmdb.server(DATA)
        library()
        // Movie 1 has no tmdbId, so its details come through its title, which resolves to 603. The
        // duration is DATA's runtime of 136 minutes, and the cover is poster_path joined to the
        // w342 image base.
        val details = movies.resolveRequest(key(1)) as Movie
        assertEquals(603L, details.tmdbId)
        assertEquals("The Matrix", details.name.providerName)
        assertEquals("A hacker learns the truth.", details.description.longText)
        assertEquals(136L, details.duration?.inWholeMinutes)
        assertEquals("https://image.tmdb.org/t/p/w342/matrix.jpg", details.visual.cover)

        // A movie's extras come from the TMDB id its provider gave.
        val extras = movies.fetchItem(key(7)) as ExternalData
        // Cast entry person 6384 resolves to that person's name in DATA's people, paired with the
        // "character" given in the cast entry.
        assertEquals(listOf("Keanu Reeves" to "Neo"), extras.actors.map { (it as app.billing.Actor).name to it.role })
        // Only what the library holds and shows: Speed is hidden, 999 is not in it.
        assertEquals(listOf("Matrix Reloaded"), extras.similar.map { (it as Movie).name.providerName })
        // DATA recommends only 605 (Speed), which is hidden, so nothing is left.
        assertEquals(emptyList<Any>(), extras.recommendations)
    }

    @Test
    fun aSeriesGetsItsDetailsAndItsEpisodesNamesAndAPersonTheirTitles() = runBlocking {
        closing += Tmdb.server(DATA)
        library()
        // Series 5 has no TMDB id, so "Lost" is looked up by name, and the episode titles come
        // from DATA's season 1.
        val series = di.instance<SettingsStore>().resolveRequest(key(5)) as Series
        assertEquals(1399L, series.tmdbId)
        assertEquals("Survivors of a crash.", series.description.longText)
        assertEquals(listOf("Pilot", "Tabula Rasa"), series.episodes.map { (it as Episode).title })

        // The person's movies are the titles whose cast lists 6384, which is only 603. No tv entry
        // has a cast, so the series list is empty.
        val person = di.instance<PersonRepository>(tag = ProviderType.Tmdb).movieDetails(6384).getOrThrow()
        assertEquals("Keanu Reeves", person.actor.name)
        assertEquals(1964, person.actor.birthDate?.year)
        assertEquals(listOf(603L), person.movies.map { (it as ExternalItem).id })
        assertEquals(emptyList<Any>(), person.series)
    }

    @Test
    fun aTitleTmdbDoesNotKnowIsNotFound() = runBlocking {
        closing += Tmdb.server(DATA)
        library()
        try {
            movies.resolveRequest(key(4))
            fail("an unknown title got details")
        } catch (expected: IllegalStateException) {
            // The exception message is built from the library's name for the title.
            assertEquals("Cannot find Unknown Film in TMDB", expected.message)
        }
    }

    @Test
    fun trendingIsMatchedToTheLibraryLeavingOutHiddenTitlesAndCategories() = runBlocking {
        closing += Tmdb.server(DATA)
        library()
        // refresh returns every trending id in DATA's order, including 999, which the library does
        // not hold.
        val trending = movies.refresh() as List<ExternalItem>
        assertEquals(listOf(605L, 604L, 999L, 603L, 606L), trending.map { it.id })
        // Matched by TMDB id (Reloaded, Matrix 4K), in TMDB's order; Speed is hidden, Old Yeller in a hidden
        // category, 999 not in the library.
        val local = di.instance<BillingListener>().resolveItems(trending) as List<*>
        assertEquals(listOf("Matrix Reloaded", "Matrix 4K"), local.map { (it as Movie).name.providerName })
        // Without an id to match, a title matches by its name.
        val byTitle = di.instance<BillingListener>().resolveItems(trending.filter { it.id == 605L || it.id == 603L }.map {
            ExternalItem(it.id + 1000, it.name, it.releaseDate, it.originalName, null, null)
        }) as List<*>
        assertEquals(listOf("The Matrix"), byTitle.map { (it as Movie).name.providerName })
    }

    companion object {
        /**
         * The JSON the test server serves: movies with cast, similar and recommendations lists of
         * ids, a tv entry with seasons and episodes, people, and trending ids for each type.
         */
        const val DATA = """{
          "movies": [
            {"id": 603, "title": "The Matrix", "release_date": "1999-03-30", "overview": "A hacker learns the truth.",
             "tagline": "Welcome to the real world", "runtime": 136, "vote_average": 8.2, "poster_path": "/matrix.jpg",
             "cast": [{"person": 6384, "character": "Neo"}], "similar": [604, 999], "recommendations": [605]},
            {"id": 604, "title": "The Matrix Reloaded", "release_date": "2003-05-15"},
            {"id": 605, "title": "Speed", "release_date": "1994-06-09"},
            {"id": 606, "title": "Old Yeller", "release_date": "1957-12-25"},
            {"id": 999, "title": "Not in the library", "release_date": "2000-01-01"}
          ],
          "tv": [
            {"id": 1399, "name": "Lost", "first_air_date": "2004-09-22", "overview": "Survivors of a crash.",
             "seasons": [{"season_number": 1, "episodes": [{"episode_number": 1, "name": "Pilot"}, {"episode_number": 2, "name": "Tabula Rasa"}]}]}
          ],
          "people": [{"id": 6384, "name": "Keanu Reeves", "birthday": "1964-09-02", "biography": "An actor."}],
          "trending": {"movie": [605, 604, 999, 603, 606], "tv": [1399]}
        }"""
    }
}
