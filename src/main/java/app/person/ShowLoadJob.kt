/*
 * Sends a GET through the episode's viewStateHolder, with the URL built by ShowRequestLambda from
 * the show id, query and filters.
 */
package app.person

import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope

class ShowLoadJob(
    private val episode: EpisodeItem,
    private val showId: Long,
    private val query: String,
    private val filters: List<Any>
) : suspend (CoroutineScope) -> HttpResponse {
    override suspend fun invoke(scope: CoroutineScope): HttpResponse {
        val viewState = episode.viewStateHolder
        return viewState.get {
            // Error statuses come back as a normal response instead of being thrown, so callers
            // must check the status themselves.
            expectSuccess = false
            url(ShowRequestLambda(showId, this, query, filters))
        }
    }
}
