package app.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Scrolls the episode list to the selected episode unless it was already scrolled. */
private class DelayedRefreshCoroutine(
    private val selection: DetailSelection,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Skips when already scrolled or when no episode is selected, since -1 is not a valid
        // item.
        if (selection.episodesScrolled.value || selection.episodeIndex.intValue < 0) return
        delay(500L)
        // The index is read again after the delay, so a change made during the wait is used.
        val index = selection.episodeIndex.intValue
        listState.animateScrollToItem(index)
    }
}
