/*
 * Takes one channel out of the group it is shown in, then moves focus to a neighbour. The change
 * depends on the group's kind: favourites and watched get their flag cleared, a resettable group
 * gets a playback reset, and a user group gets a ChannelRemoval. Read-only, fixed and unknown
 * kinds throw. The when checks its types in order, so a source that matches several of them takes
 * the first matching branch. The change then goes to the repository, and focus moves only if that
 * call succeeds.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.billing.GroupRepository
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ChannelChange
import app.domain.entities.ChannelRemoval
import app.domain.entities.Favorite
import app.domain.entities.FavoriteUpdate
import app.domain.entities.FixedGroup
import app.domain.entities.Group
import app.domain.entities.GroupChange
import app.domain.entities.ReadOnlyGroup
import app.domain.entities.ResetPlayback
import app.domain.entities.ResettableGroup
import app.domain.entities.UserGroup
import app.domain.entities.Watched
import app.domain.entities.WatchedChange
import app.flow3.ItemsState
import kotlin.math.abs

class GroupSelectionSuspend(
    private val source: Group,
    private val group: Channel,
    private val api: GroupRepository,
    private val pager: LazyListState,
    private val index: Int,
    private val stateHolder: MutableState<ItemsState>,
) {

    suspend fun select() {
        val value: Any =
            when (source) {
                is Favorite ->
                    FavoriteUpdate(false)
                is Watched ->
                    WatchedChange(false)
                is ReadOnlyGroup ->
                    error("Invalid argument")
                is FixedGroup ->
                    error("Invalid argument")
                is ResettableGroup ->
                    ResetPlayback(CategoryKey.EMPTY)
                is UserGroup ->
                    ChannelRemoval(group.id)
                else ->
                    error("Invalid argument")
            }
        // The change's type decides the call: a ChannelChange updates the channel by id, a
        // GroupChange updates the group, which must then be a UserGroup, and any other value
        // returns without a call.
        val result = if (value is ChannelChange) {
            api.updateChannel(group.id, value)
        } else {
            if (value !is GroupChange) { return }
            api.updateGroup(source as UserGroup, value)
        }
        // The removed row scores Int.MAX_VALUE, so it is picked only when it is the sole visible
        // row. For example, index 4 with rows 3 to 6 visible gives distances 1, MAX, 1 and 2, and
        // minByOrNull picks row 3, the first minimum.
        if (result.isSuccess) {
            // Moves the focus to the visible item closest to the removed one
            val target = pager.layoutInfo.visibleItemsInfo.minByOrNull { item ->
                if (item.index == index) Int.MAX_VALUE else abs(item.index - index)
            }
            // The target is null when no rows are laid out, and focus is then left alone.
            if (target != null) {
                // runCatching absorbs failures such as a target index past the end of the state or
                // a focus requester that is not yet attached.
                runCatching {
                    stateHolder.value[target.index].first.requestFocus()
                }
            }
        }
    }

}
