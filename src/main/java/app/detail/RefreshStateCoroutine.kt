/*
 * Refreshes the item on the Default dispatcher, then publishes the logged-out flag and error text
 * to the view model. recoverCatching turns a failed fetch into success with the item the screen
 * opened with, so onSuccess still runs.
 */
package app.detail

import app.domain.entities.MediaItem
import app.data.Repositories as Result
import app.domain.entities.isBadMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RefreshStateCoroutine(
    private val viewModel: DetailViewModel,
) {
    suspend fun run(): kotlin.Result<MediaItem> {
        val user = viewModel.user
        // With bad metadata, the flag is set false after a 500 ms pause, and the message is built
        // from the opening item's title and message.
        if (user.isBadMetaData()) {
            delay(500L)
        }
        viewModel.isLoggedOut.value = !user.isBadMetaData()
        if (user.isBadMetaData()) {
            viewModel.errorMessage.value = Result.firstNonBlank(user.metaError().title(), user.metaError().message())
        }
        return withContext(Dispatchers.Default) { FetchItemCoroutine(viewModel).run() }
            .recoverCatching { viewModel.user }
            .onSuccess { updated ->
                viewModel.isLoggedOut.value = false
                val original = viewModel.user
                // Titles are passed before messages, so a title from either item is tried ahead of
                // any message.
                viewModel.errorMessage.value = Result.firstNonBlank(
                    updated.metaError().title(),
                    original.metaError().title(),
                    updated.metaError().message(),
                    original.metaError().message(),
                )
            }
            .onFailure { viewModel.reportFailure(it) }
    }
}
