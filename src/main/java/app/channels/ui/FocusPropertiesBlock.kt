/*
 * Gives a focus container an enter rule that sends incoming focus to one of two requesters. The
 * lambda runs each time focus enters, so the view model's tab is read at that moment, not when
 * this block is invoked.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.channels.ui

import app.browse.ChannelViewModel
import app.browse.PickerTab

class FocusPropertiesBlock(
    private val activeFocus: FocusRequester,
    private val inactiveFocus: FocusRequester,
    private val viewModel: ChannelViewModel
) : Function1<FocusPropertiesScope, Unit> {
    override fun invoke(scope: FocusPropertiesScope) {
        // Directions 4 and 3 pick a requester directly; any other direction follows the current tab.
        scope.enter = { direction: FocusDirection ->
            if (direction == FocusDirection(4)) {
                activeFocus
            } else if (direction == FocusDirection(3)) {
                inactiveFocus
            } else {
                // Groups sends focus to the inactive requester and Channels to the active one.
                val tab = viewModel.channelSource.tab
                when (tab) {
                    PickerTab.Groups -> inactiveFocus
                    PickerTab.Channels -> activeFocus
                }
            }
        }
    }
}
