/*
 * Sends one GET for a show's details. It uses the repository's client and a fresh request whose
 * URL and extra values are filled in by ShowDetailsUrlBuilder.
 */
package app.person

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

/**
 * Fetches show details from TMDB API.
 */
internal class ShowDetailsRequest(
    private val repository: TmdbTvRepository,
    private val tmdbId: Long,
    private val locale: String
) {
    suspend fun fetchDetails(): HttpResponse {
        val client = repository.client
        val request = HttpRequestBuilder()
        val builder = ShowDetailsUrlBuilder(tmdbId, request, locale)
        // The builder writes onto this same request, so the values it adds are carried by the GET
        // below.
        request.url(builder)
        return client.get(request)
    }
}
