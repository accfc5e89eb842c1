package app.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Scrolls the season list to the selected season unless it was already scrolled. */
private class DelayedScrollCoroutine(
    private val selection: DetailSelection,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Skips when already scrolled or when the season index is -1, which is not a valid item.
        if (selection.seasonsScrolled.value || selection.seasonIndex.intValue < 0) return
        delay(200L)
        // The index is read again after the delay. Unlike the episode list, this jumps without
        // animation.
        val index = selection.seasonIndex.intValue
        listState.scrollToItem(index)
    }
}
