/*
 * Calls ViewState.load with the guide state and 0, but returns without doing anything while the
 * view model's picker tab is Channels.
 */
package app.channels.ui

import app.browse.ChannelViewModel
import app.browse.PickerTab
import app.flow3.ViewState
import app.guide.GuideState

class ChannelsCheckJob(
    private val viewModel: ChannelViewModel,
    private val items: GuideState
) {
    suspend fun run() {
        val tab = viewModel.channelSource.tab
        if (tab == PickerTab.Channels) {
            return
        }
        ViewState.load(items, 0)
    }
}
