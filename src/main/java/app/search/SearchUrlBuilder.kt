package app.search

import app.domain.entities.MediaItem
import app.domain.entities.Movie
import app.util2.ApiKeys
import com.google.firebase.auth.n_2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

/**
 * TMDB's search for a stored movie or series: /3/search/movie or /3/search/tv with its name (the clean one when the
 * import made one), in the device's language, and its year when the release date is known (undated titles are
 * searched across all years).
 */
class SearchUrlBuilder(
    private val request: HttpRequestBuilder,
    private val item: MediaItem,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, ignored: URLBuilder) {
        val movie = item is Movie
        url.protocol = URLProtocol.HTTPS
        url.host = "api.themoviedb.org"
        url.pathSegments = listOf("3", "search", if (movie) "movie" else "tv")
        url.trailingQuery = true
        request.parameter("api_key", ApiKeys.current())
        request.parameter("query", item.name.cleanName ?: item.name.providerName)
        request.parameter("language", n_2.j().language)
        item.releaseDate?.let { request.parameter(if (movie) "primary_release_year" else "first_air_date_year", it.year) }
    }
}
