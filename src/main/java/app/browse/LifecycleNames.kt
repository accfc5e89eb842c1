package app.browse

import androidx.lifecycle.viewModelScope
import app.display.PlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import player.media.Player
import playback.PlaybackStateHolder

/* The names PlaybackLifecycleObserver reads the live browser's and the player's view models by. */

/** The pane shown: the top of the pane stack. */
val NavigationState.currentOption get() = lazyValue

/** The pane stack, which a pane is pushed onto. */
val NavigationState.pendingOptions get() = history

/** The channel played, set (null stops it). */
fun NavigationState.updateWrapper(value: WrapperHolder?) = setSelection(value)

/** The item shown played again, as a retry plays it (after the screen came back from a stop). */
suspend fun PlayerViewModel.resumePlayback(player: Player) {
    currentItem.value?.let { item -> withContext(Dispatchers.IO) { player.fetchMedia(item) }.onFailure { showError(it) } }
}

/** The item's progress saved from the player's snapshot, as a pause saves it. */
fun PlayerViewModel.savePlaybackState(snapshot: PlaybackStateHolder) {
    val watchable = uiState?.watchable ?: return
    viewModelScope.launch(Dispatchers.IO) { saveProgress(watchable, snapshot) }
}
