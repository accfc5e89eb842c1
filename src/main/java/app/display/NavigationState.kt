package app.display

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playback.PlaybackStateHolder

/**
 * The progress of the item played saved from the player's snapshot taken as the player is released
 * (LifecycleObserverBinding launches it), as a stop saves it: the lowered lambda's constructor over the view model
 * and the snapshot (its continuation, the lowered code's, is not used).
 */
class NavigationState(
    private val viewModel: PlayerViewModel,
    private val snapshot: PlaybackStateHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val watchable = viewModel.uiState?.watchable ?: return
        withContext(Dispatchers.IO) { viewModel.saveProgress(watchable, snapshot) }
    }
}
