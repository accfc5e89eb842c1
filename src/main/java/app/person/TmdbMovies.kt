package app.person

import app.billing.BillingListener
import app.billing.LocalSourceAccess
import app.domain.entities.CategoryKey
import app.domain.entities.LocalRepository
import app.domain.entities.Movie
import app.domain.entities.Series
import app.preferences.Settings
import app.settings.AppSettings
import app.settings.VodSettings
import app.sync.RealmMovieStore
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/*
 * The parts of TMDB's movie and series requests that stand under other names: the library's look-ups, the
 * settings of what the details show, and the requests of a movie's details and extras.
 */

/** A movie's details with its images and videos: /3/movie/{id}. */
fun DetailsUrlBuilder(request: HttpRequestBuilder, id: Long) = TmdbRequestLambda(request, 1, id)

/** A movie with its similar titles, recommendations and cast: /3/movie/{id}. */
suspend fun TmdbShowRepository.fetchItem(id: Long): HttpResponse = client.get { url(TmdbRequestLambda(this, 2, id)) }

/** The stored movie [key]. */
suspend fun BillingListener.fetchPage(key: CategoryKey): Movie = getById(key) as Movie

internal suspend fun RealmMovieStore.findMatchingSearchResult(key: CategoryKey): Movie = getById(key) as Movie

/** The stored series [key]. */
suspend fun LocalSourceAccess.findSeries(key: CategoryKey): Series = getById(key) as Series

/** What a title's details show besides itself: the cast, recommendations and similar titles. */
val AppSettings.detailsOptions: VodSettings get() = VodSettings(this)

fun VodSettings.showCast(): Boolean = actors

fun VodSettings.showRecommendations(): Boolean = recommendations

fun VodSettings.showSimilar(): Boolean = similar

val AppSettings.showStories: Lazy<Boolean> get() = lazyOf(detailsOptions.showCast())

/** A movie's recommendations (its "recommendations" list) that the library holds, unless the settings leave them out. */
class CrewParser(private val json: JsonObject, private val settings: Lazy<Settings>, private val library: LocalRepository) {
    suspend fun parse(): List<*> = libraryMovies(json, "recommendations", (settings.value as AppSettings).detailsOptions.showRecommendations(), library)
}

/** A movie's similar titles (its "similar" list) that the library holds, unless the settings leave them out. */
class RecommendationsParser(private val json: JsonObject, private val settings: Lazy<Settings>, private val library: LocalRepository) {
    suspend fun parse(): List<*> = libraryMovies(json, "similar", (settings.value as AppSettings).detailsOptions.showSimilar(), library)
}

/** The movies of TMDB's list [key] that the library holds, in TMDB's order; none when [shown] is off. */
private suspend fun libraryMovies(json: JsonObject, key: String, shown: Boolean, library: LocalRepository): List<*> {
    if (!shown) return emptyList<Any>()
    return library.resolveItems(MovieListParser(json.getValue(key).jsonObject).parse()) as List<*>
}
