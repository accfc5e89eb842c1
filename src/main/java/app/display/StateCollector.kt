/*
 * Awaits the view model's destination and loads its page through runInContext with Dispatchers.IO.
 * A failure goes to onError, and a success is published to uiState.
 */
package app.display

import app.flow3.runInContext
import kotlinx.coroutines.Dispatchers

suspend fun stateCollector(viewModel: PlayerViewModel) {
    val destination = viewModel.destination.await()
    val pageResult = runInContext(destination, Dispatchers.IO) { refreshCoroutine(it, viewModel) }
    pageResult.exceptionOrNull()?.let { viewModel.onError(it) }
    if (pageResult.isSuccess) viewModel.uiState.value = pageResult.getOrThrow()
}
