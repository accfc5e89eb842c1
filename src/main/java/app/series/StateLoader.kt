/*
 * Sends the series-info GET request using the HttpClient held in the source's state.
 * buildSeriesInfoUrl fills in the URL from the request data and key.
 */
package app.series

import app.domain.entities.CategoryKey
import app.domain.entities.XtreamSeriesData
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal class StateLoader(
    private val label: SeriesSource,
    private val request: XtreamSeriesData,
    private val cacheKey: CategoryKey,
) {
    suspend operator fun invoke(): HttpResponse {
        val client = label.state.value
        return client.get {
            url {
                buildSeriesInfoUrl(request, this@get, cacheKey)
            }
        }
    }
}
