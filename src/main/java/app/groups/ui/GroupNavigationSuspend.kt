/*
 * Handles remote keys while a channel is being moved within a group, where moving holds the id of
 * the channel being moved. Up and Down swap it with its neighbour in the shown list and scroll so
 * the new position is visible. Center ends move mode and saves the resulting order through
 * GroupMembershipLoader on the IO dispatcher. Any other key does nothing.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.util.fastMap
import app.billing.GroupRepository
import app.domain.entities.ReplaceChannels as CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Group
import app.flow3.ItemsState
import app.util.moveItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupNavigationSuspend(
    private val listState: LazyListState,
    private val selected: MutableState<ItemsState>,
    private val api: GroupRepository,
    private val source: Group,
    private val moving: MutableState<CategoryKey?>,
) {

    suspend fun navigate(key: Key, pressed: Boolean) {
        if (key == Key.DirectionCenter) {
            // Saves the current order and leaves the move mode
            val value = selected.value
            // Collects the channel ids in display order, because ReplaceChannels takes the whole
            // ordered list rather than a single move.
            val items = value.fastMap { item -> item.second.id }
            val b0 = CategoryItem(items)
            // The save result is ignored, so move mode ends even when saving fails; it ends first, so that no key
            // moves the channel again while the order is saved.
            moving.value = null
            withContext(Dispatchers.IO) { GroupMembershipLoader(api, source, b0).load() }
        } else {
            if (key == Key.DirectionUp || key == Key.DirectionDown) {
                // If no item has the moving id, for example when moving is null, the key is
                // ignored.
                val index = selected.value.items.indexOfFirst { item -> item.second.id == moving.value }
                    .takeIf { it >= 0 } ?: return
                // Edges stop the move: Up at index 0 gives -1 and Down at lastIndex gives
                // lastIndex + 1, and both return without changing anything.
                val nextIndex = if (key == Key.DirectionUp) {
                    (index - 1).takeIf { it >= 0 } ?: return
                } else {
                    if (key != Key.DirectionDown) {
                        error("")
                    }
                    (index + 1).takeIf { it <= selected.value.lastIndex } ?: return
                }
                val items = selected.value.toMutableList()
                moveItem(nextIndex, index, items)
                selected.value = ItemsState(items.map { item -> item.second })
                val visible = listState.layoutInfo.visibleItemsInfo
                // Scrolls when the target row is not laid out at all, and always for row 0, so the
                // list returns to its very start even when that row is only partly visible.
                if (visible.none { it.index == nextIndex } || nextIndex == 0) {
                    listState.scrollToItem(nextIndex)
                }
            }
        }
    }

}
