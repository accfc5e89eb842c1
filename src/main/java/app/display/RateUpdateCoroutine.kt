/*
 * Hands the current page item and the playback state to updatePlayback, and does nothing when the
 * page or item is null.
 */
package app.display

import app.settings.PlaybackStateHolder

suspend fun rateUpdateCoroutine(
    viewModel: PlayerViewModel,
    state: PlaybackStateHolder,
): Unit {
    val current = viewModel.currentPage()
    current?.let { viewModel.updatePlayback(it.item ?: return@let, state) }
}
