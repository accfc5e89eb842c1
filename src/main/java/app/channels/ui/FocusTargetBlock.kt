/*
 * Installs a focus-enter lambda that finds the selected group in the group list by name, checks
 * that position against the guide's visible items, and returns that item's stored requester. The
 * lambda reads the layout info, groups and selection each time focus enters, so it follows
 * scrolling and selection changes made after invoke has run. Any missing step (no selection, no
 * match, off-screen, no item or no requester) falls through to FocusRequester.Default.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.channels.ui

import app.browse.ChannelViewModel
import app.flow3.ViewState
import app.guide.GuideState
import app.domain.entities.Group
import app.collections.ListUtils
import app.groups.ui.items

class FocusTargetBlock(
    private val state: GuideState,
    private val viewModel: ChannelViewModel
) : Function1<FocusPropertiesScope, Unit> {
    override fun invoke(scope: FocusPropertiesScope) {
        // Focus enters the selected group's tile when it is visible, otherwise the default requester.
        val lambda = { direction: FocusDirection ->
            val operations = state.layoutInfo.visibleItems
            val indices = operations.map { it.index }
            val groups = viewModel.channelSource.getGroups()
            val selectedGroup = viewModel.channelSource.selectedGroup.value
            val index = if (selectedGroup != null) {
                val groupNameTarget = ViewState.groupName(selectedGroup)
                // Items are compared by group name, so the first item whose name equals the
                // selection's name wins; no match, like no selection, leaves -1.
                groups
                    .items
                    .indexOfFirst { item ->
                        val value = (item as IdAndTimestamp).value as Group
                        val groupName = ViewState.groupName(value)
                        groupName == groupNameTarget
                    }
            } else {
                -1
            }
            val validIndex = if (indices.contains(index)) {
                index
            } else {
                // For example, a match at 7 while items 0 to 5 are visible gives null here, and
                // focus goes to FocusRequester.Default.
                null
            }
            val item = if (validIndex != null) {
                ListUtils.getOrNull(validIndex, groups) as IdAndTimestamp?
            } else {
                null
            }
            val focus = if (item != null) {
                item.focus as FocusRequester?
            } else {
                null
            }
            if (focus != null) focus else FocusRequester.Default
        }
        scope.enter = lambda
    }
}
