/*
 * Builds an actor's page from TMDB. movieDetails starts the movie and series credit requests
 * concurrently on the IO dispatcher, fetches the person's details while those run, and then waits
 * for both lists. The credits are rewrapped by the credits helper so that the search-result
 * parsers can read them.
 */
package app.tmdb

import app.billing.Actor
import app.billing.ActorFilmography
import app.person.CreditsFetcher
import app.person.DetailsFetcher
import app.person.MovieListParser
import app.person.PersonFetcher
import app.person.PersonRepository
import app.person.SearchResultsFetcher
import app.util2.ImageUrls
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import app.injection.KodeinInjection
import org.kodein.di.instance

/** TMDB's people: a person's details with the movies and the series they play in. */
class TmdbPersonRepository : PersonRepository {
    override val client: HttpClient by KodeinInjection.di.instance()

    /**
     * An exception thrown by the requests or by the parsing comes back as a failed Result instead
     * of being thrown to the caller.
     */
    override suspend fun movieDetails(id: Long): Result<ActorFilmography> = runCatching {
        coroutineScope {
            // Both async loads run inside coroutineScope, so a failure in one of them cancels the
            // other and fails the whole call.
            val movies = async(Dispatchers.IO) { MovieListParser(credits(id, true)).parse() }
            val series = async(Dispatchers.IO) { SearchResultsFetcher(credits(id, false)).fetch() }
            val person = withContext(Dispatchers.IO) { PersonFetcher(DetailsFetcher(this@TmdbPersonRepository, id).fetch()).fetch() }
            // A blank birthday or deathday becomes null, so LocalDate.parse only sees non-blank
            // text.
            fun text(key: String) = person[key]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
            // The "name" and "id" fields are required, and getValue throws when either is missing.
            val actor = Actor(
                person.getValue("name").jsonPrimitive.content,
                text("birthday")?.let { LocalDate.parse(it) },
                text("deathday")?.let { LocalDate.parse(it) },
                person.getValue("id").jsonPrimitive.long,
                text("biography"),
                text("profile_path")?.let { ImageUrls.build(it, ImageKind.Actor) },
                null,
            )
            ActorFilmography(actor, movies.await(), series.await())
        }
    }

    /** The person's movie or series credits, as a list of titles ("results"). */
    private suspend fun credits(id: Long, movies: Boolean): JsonObject {
        val credits = CreditsFetcher(this, id, movies).fetch().body<JsonObject>()
        // The "cast" array is put under "results", the key the shared parsers read. A response
        // without "cast" throws.
        return JsonObject(mapOf("results" to credits.getValue("cast")))
    }
}
