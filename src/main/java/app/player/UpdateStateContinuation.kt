package app.player

import app.coroutines.CoroutineUtils
import app.domain.entities.EpisodesViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Updates the playback state with the fetched title.
 */
suspend fun PlayerViewModel.updateState(repo: EpisodesViewModel) {
    // The fetch runs on Default; the state write happens back in the caller's context, and a null
    // title is stored as is.
    playbackState.title.value = CoroutineUtils.withContext(Dispatchers.Default) { fetchTitle(repo) }
}
