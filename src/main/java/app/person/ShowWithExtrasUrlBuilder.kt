/*
 * Builds the same show URL as the details builder, with the same key, language and image-language
 * values. It asks for season data through append_to_response instead of images and videos.
 */
package app.person

import app.network.putOptionalHeader
import app.util2.ApiKeys
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

/**
 * URL builder for show with additional data endpoint.
 */
internal class ShowWithExtrasUrlBuilder(
    private val tmdbId: Long,
    private val headers: HttpRequestBuilder,
    private val locale: String,
    private val extraSeasons: List<Int>
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.apply {
            protocol = URLProtocol.HTTPS
            host = "api.themoviedb.org"
            pathSegments = listOf("3", "tv", tmdbId.toString())
            trailingQuery = true
        }

        headers.apply {
            putOptionalHeader("api_key", ApiKeys.current())
            putOptionalHeader("language", locale)
            putOptionalHeader("include_image_language", "$locale,en,null")
            // Each season number goes through SeasonPathBuilder and the results are joined with
            // commas, so [1, 2] becomes season/1,season/2.
            val seasonData = extraSeasons.joinToString(",", transform = SeasonPathBuilder)
            putOptionalHeader("append_to_response", seasonData)
        }
    }
}
