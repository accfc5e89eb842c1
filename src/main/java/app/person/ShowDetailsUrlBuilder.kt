/*
 * Points a request at the HTTPS details endpoint for one TV show id, so 123 gives the path
 * 3/tv/123. It also passes the API key, locale, the images and videos extras and the image
 * languages through putOptionalHeader on the request builder.
 */
package app.person

import app.network.putOptionalHeader
import app.util2.ApiKeys
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

/**
 * URL builder for show details endpoint.
 */
internal class ShowDetailsUrlBuilder(
    private val tmdbId: Long,
    private val headers: HttpRequestBuilder,
    private val locale: String
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.apply {
            protocol = URLProtocol.HTTPS
            host = "api.themoviedb.org"
            pathSegments = listOf("3", "tv", tmdbId.toString())
            // Keeps the trailing question mark in the URL even when no query parameters are set.
            trailingQuery = true
        }

        headers.apply {
            putOptionalHeader("api_key", ApiKeys.current())
            putOptionalHeader("language", locale)
            putOptionalHeader("append_to_response", "images,videos")
            putOptionalHeader("include_image_language", "$locale,en,null")
        }
    }
}
