/*
 * Sends a GET for weekly trending movies through the repository's HttpClient and returns the
 * response without reading its body. TrendingUrlBuilder with kind 0 fills in the URL and query.
 */
package app.person

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class TrendingFetcher(private val repository: TmdbShowRepository) {
    suspend fun fetch(): HttpResponse {
        val client: HttpClient = repository.client
        val builder = HttpRequestBuilder()
        builder.setupUrl()
        builder.method = HttpMethod.Get
        return HttpStatement(builder, client).execute()
    }

    private fun HttpRequestBuilder.setupUrl() {
        val setup = TrendingUrlBuilder(this, 0)
        // The same URLBuilder is passed for both arguments, and the builder reads only the first.
        setup(url, url)
    }
}
