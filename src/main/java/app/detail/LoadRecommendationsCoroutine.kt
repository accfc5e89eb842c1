/*
 * Requests recommendations for the view model's media identifier and passes the provider kind
 * derived from that same identifier.
 */
package app.detail

import app.provider.providerKindFor
import kotlinx.coroutines.CoroutineScope

class LoadRecommendationsCoroutine(private val viewModel: DetailViewModel) {
    suspend fun invoke(scope: CoroutineScope): Result<*> {
        val catalogProvider = viewModel.media
        return viewModel.repository.fetchRecommendations(catalogProvider.getIdentifier(), providerKindFor(catalogProvider.getIdentifier()))
    }
}
