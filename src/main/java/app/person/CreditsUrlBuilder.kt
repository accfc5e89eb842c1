/*
 * Fills in a person's credits URL on a request: HTTPS, host api.themoviedb.org, a four-segment
 * path and an api_key query parameter.
 */
package app.person

import app.util.ListUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

class CreditsUrlBuilder(
    val id: Long,
    val isMovie: Boolean,
    val params: HttpRequestBuilder
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, ignored: URLBuilder) {
        url.protocol = URLProtocol.HTTPS
        url.host = "api.themoviedb.org"
        // Example: id 287 with isMovie true gives /3/person/287/movie_credits; false gives
        // /3/person/287/tv_credits.
        url.pathSegments = ListUtils.listOf(
            "3",
            "person",
            id.toString(),
            if (isMovie) "movie_credits" else "tv_credits"
        )
        val apiKey = ListUtils.apiKey()
        // Ktor's url block receives the request's own URL builder, so a parameter added through
        // params lands in the URL set above.
        params.parameter("api_key", apiKey)
    }
}
