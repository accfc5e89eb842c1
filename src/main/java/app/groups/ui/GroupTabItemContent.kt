/*
 * Renders one entry of a group's channel list. It takes the focus requester and channel at the
 * given index, animates the item's placement, and scales the row up while its id is the one stored
 * in selected. It then hands ChannelItem two lambdas: the first removes the channel through
 * GroupSelectionSuspend with this index, and the second starts a move by storing the channel's id
 * in selected.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import app.billing.GroupRepository
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import androidx.compose.ui.focus.FocusRequester
import app.domain.entities.Group
import app.flow3.ItemsState

class GroupTabItemContent(
    private val items: ItemsState,
    private val source: Group,
    private val selected: MutableState<CategoryKey?>,
    private val api: GroupRepository,
    private val pager: LazyListState,
    private val result: MutableState<ItemsState>,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The cast is unchecked, so the entries in items must really be FocusRequester and Channel
        // pairs.
        val (focusRequester, channel) = items[index] as Pair<FocusRequester, Channel>
        val modifier = with(lazyItemScope) { Modifier.animateItem() }
            .focusRequester(focusRequester)
            .graphicsLayer {
                // Highlights the channel that is being moved
                val moving = selected.value == channel.id
                // selected is read inside the graphicsLayer block, so a change to it only redraws
                // the layer and does not recompose the row.
                scaleX = if (moving) 1.05f else 1f
                // The same factor on both axes keeps the scaling uniform: 1.05 while the channel
                // is moving, otherwise 1.
                scaleY = scaleX
            }
        ChannelItem(
            modifier,
            channel,
            source,
            { GroupSelectionSuspend(source, channel, api, pager, index, result).select() },
            { selected.value = channel.id },
        )
    }
}
