package app.person

import app.billing.ActorFilmography
import app.billing.ProductDetailsListener
import app.billing.ProviderAccess
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import java.util.Locale

/*
 * TMDB's catalogs as the app reaches them: movies (TmdbShowRepository), series (SettingsStoreImpl) and people
 * (TmdbPersonRepository), under the names their requests use.
 */

/** TMDB's movies: a title's details, its similar titles, recommendations and cast, and the week's trending. */
typealias ShowRepository = ProductDetailsListener

/** TMDB's series: a show's details with its seasons, its similar titles, recommendations and cast, and the week's trending. */
interface SettingsStore : ProviderAccess {
    val client: HttpClient
}

/** The series catalog, as the requests of its details name it. */
typealias EpisodeItem = SettingsStore

typealias TmdbTvRepository = SettingsStore

val SettingsStore.viewStateHolder: HttpClient get() = client

/** TMDB's people: a person with the movies and series they play in. */
interface PersonRepository {
    val client: HttpClient

    /** The person [id] with their movies and series as TMDB lists them. */
    suspend fun movieDetails(id: Long): Result<ActorFilmography>
}

/** The week's trending request (kind 0 movies, else series). */
typealias RequestUrlBlock = TrendingUrlBuilder

/** A show's request with its seasons appended. */
internal fun ShowRequestLambda(id: Long, request: HttpRequestBuilder, language: String, seasons: List<Any>) =
    ShowWithExtrasUrlBuilder(id, request, language, seasons.map { it as Int })

/** The language TMDB answers in: the device's. */
internal fun Locale.a(): String = language

internal val Locale.languageCode: String get() = language
