/*
 * Sends a GET through the episode's viewStateHolder, with the URL set by TmdbRequestLambda from
 * the request builder, 3 and the show id, and returns the raw response.
 */
package app.person

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope

class ShowDetailsLoader(
    private val episode: EpisodeItem,
    private val showId: Long
) : suspend (CoroutineScope) -> HttpResponse {
    override suspend fun invoke(scope: CoroutineScope): HttpResponse {
        val viewState = episode.viewStateHolder
        return viewState.get {
            url(TmdbRequestLambda(this, 3, showId))
        }
    }
}
