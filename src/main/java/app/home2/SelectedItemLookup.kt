package app.home2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import app.timeline.FlowUtils
import kotlin.jvm.internal.Lambda

/**
 * Chooses which row receives focus when focus enters the list.
 */
class SelectedItemLookup(
    val list: LazyListState,
    val viewModel: HomeViewModel,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                val visibleItems = list.layoutInfo.visibleItemsInfo
                // With nothing laid out yet, focus falls back to the default behaviour.
                if (visibleItems.isEmpty()) return FocusRequester.Default
                // Prefer the focused row while it is still on screen, else the first visible one.
                if (visibleItems.any { it.index == viewModel.focusedIndex.intValue }) {
                    // the rows (playlists) are indexed by row index; requesterOrDefault handles rows that
                    // have no stored requester.
                    return FlowUtils.requesterOrDefault(viewModel.playlists.value[viewModel.focusedIndex.intValue])
                }
                return FlowUtils.requesterOrDefault(viewModel.playlists.value[visibleItems.first().index])
            }

            else -> {
                // Other kinds install kind 0 as the enter handler, so the lookup runs each time
                // focus enters, not once.
                val properties = p0 as FocusProperties
                @Suppress("UNCHECKED_CAST")
                @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
                properties.enter = SelectedItemLookup(list, viewModel, 0) as (FocusDirection) -> FocusRequester
                return Unit
            }
        }
    }
}
