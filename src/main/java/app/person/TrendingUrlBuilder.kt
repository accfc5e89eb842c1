/*
 * Fills a request URL for TMDB's weekly trending endpoint and adds api_key and the current
 * language code as query parameters on the request builder. It is invoked as a function value, and
 * its second URLBuilder argument is never read.
 */
package app.person

import app.locale.LanguageProvider
import app.util2.ListUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class TrendingUrlBuilder(
    private val builder: HttpRequestBuilder,
    private val kind: Int
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        val b = builder
        // Kind 0 gives /3/trending/movie/week; every other value, for example 1 or -5, gives
        // /3/trending/tv/week.
        when (kind) {
            0 -> {
                urlBuilder.protocol = URLProtocol.HTTPS
                urlBuilder.host = "api.themoviedb.org"
                urlBuilder.pathSegments = listOf("3", "trending", "movie", "week")
                // Keeps the "?" in the URL even when no query parameters end up present.
                urlBuilder.trailingQuery = true
                // Parameters go onto the request builder's own URL, which is the same object as
                // urlBuilder when called from TrendingFetcher.
                b.parameter("api_key", ListUtils.apiKey())
                b.parameter("language", LanguageProvider.current().languageCode)
            }
            else -> {
                urlBuilder.protocol = URLProtocol.HTTPS
                urlBuilder.host = "api.themoviedb.org"
                urlBuilder.pathSegments = listOf("3", "trending", "tv", "week")
                urlBuilder.trailingQuery = true
                b.parameter("api_key", ListUtils.apiKey())
                b.parameter("language", LanguageProvider.current().languageCode)
            }
        }
    }
}
