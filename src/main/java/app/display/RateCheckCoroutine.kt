/*
 * Sends the current page's item and the playback state to the view model, and skips when either is
 * null.
 */
package app.display

import app.settings.PlaybackStateHolder

suspend fun rateCheckCoroutine(
    viewModel: PlayerViewModel,
    state: PlaybackStateHolder,
): Unit {
    val current = viewModel.currentPage()
    current?.let { viewModel.updatePlayback(it.item ?: return@let, state) }
}
