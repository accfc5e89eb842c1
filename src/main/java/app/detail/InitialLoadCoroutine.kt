package app.detail

import app.domain.entities.MediaItem

/**
 * The details' first loading: the provider's item (refreshJob) in place of the one the page opened with, then the rest
 * (loadJob), and from then on the item as the library stores it (watchlist, watch positions).
 */
class InitialLoadCoroutine(private val viewModel: DetailViewModel) {
    suspend fun run() {
        viewModel.refreshJob.await().onSuccess { viewModel.currentUser.value = it }
        viewModel.loadJob.start()
        viewModel.client.observeItem(viewModel.user.identifier).collect { stored -> (stored as? MediaItem)?.let(viewModel::apply) }
    }
}
