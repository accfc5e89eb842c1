package app.detail

import app.billing.ProviderType
import app.domain.entities.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The details' extras, side by side: TMDB's copy of the title when the provider gives no overview (draft, whose cover
 * the page falls back on), LoadScreenDataCoroutine's (the cast in items, the recommendations in history and similar
 * titles in favorites, the playlist's and the category's names), and the same title in the other playlists (pending).
 */
class DetailLoadCoroutine(private val viewModel: DetailViewModel) {
    suspend fun run() {
        val id = viewModel.user.identifier
        val repository = viewModel.client
        coroutineScope {
            if (viewModel.getCurrentUser().description?.longText.isNullOrBlank()) {
                // A title TMDB doesn't know keeps the provider's.
                launch(Dispatchers.IO) { repository.findByIdWithSource(id, ProviderType.Tmdb).onSuccess { viewModel.draft.value = it } }
            }
            launch(Dispatchers.IO) { LoadScreenDataCoroutine(viewModel).invoke(this) }
            launch(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (repository.fetchList(id, false) as Result<Any?>).onSuccess { sources ->
                    viewModel.pending.value = (sources as List<*>).filterIsInstance<MediaItem>().filter { it.identifier != id }
                }
            }
        }
    }
}
