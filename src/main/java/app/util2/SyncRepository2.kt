package app.util2

import app.billing.ExternalItem
import app.person.MovieListParser
import app.person.TrendingUrlBuilder
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonObject

/** TMDB's trending movies of the week: the request, and the titles its answer lists. */
object SyncRepository2 {
    suspend fun request(client: HttpClient): HttpResponse = client.get { TrendingUrlBuilder(this, 0)(url, url) }

    suspend fun parse(json: JsonObject): List<ExternalItem> = MovieListParser(json).parse()
}
