/*
 * Fetches actors for the view model's media identifier through its repository.
 */
package app.detail

import kotlinx.coroutines.CoroutineScope

class FetchActorsCoroutine(private val viewModel: DetailViewModel) {
    suspend fun invoke(scope: CoroutineScope) =
        viewModel.repository.fetchActors(viewModel.media.getIdentifier())
}
