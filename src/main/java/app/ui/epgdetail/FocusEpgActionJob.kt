/*
 * After a 500 ms delay, and only when shouldGainFocus is true, moves focus to the requester at the
 * list's first visible index. Any throwable, such as an index past the end or a requester not yet
 * attached to a node, is logged and swallowed.
 */
package app.ui.epgdetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.flow3.ItemsState
import kotlinx.coroutines.delay
import util.SyncRepository2
import widgets.focusRequesterOf

suspend fun focusEpgActionJob(
    listState: LazyListState,
    shouldGainFocus: State<Boolean>,
    focusRequesters: State<ItemsState>
) {
    if (shouldGainFocus.value) {
        // Waits before moving focus to the action under the first visible index
        delay(500)
        try {
            focusRequesterOf(focusRequesters.value[listState.firstVisibleItemIndex]).requestFocus()
        } catch (e: Throwable) {
            SyncRepository2.logError("Focus", "Failed to focus EPG action", e)
        }
    }
}
