/*
 * Watches the view model's channel list through a snapshot flow, passes it through
 * HomeRowsUtils.distinctChanges, and hands each list to a new ChannelListCollector; collectLatest
 * cancels that work when a newer list arrives.
 */
package app.channel

import androidx.compose.runtime.snapshotFlow

import app.home2.HomeRowsUtils
import app.home2.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChannelRefreshJob(private val appState: HomeViewModel, private val viewModel: ChannelViewModel)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        // react to every change of the displayed channel list
        HomeRowsUtils
            .distinctChanges(snapshotFlow { viewModel.channels.value })
            .collectLatest { ChannelListCollector(appState, viewModel)(it) }
    }
}
