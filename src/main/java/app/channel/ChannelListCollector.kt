package app.channel

import app.home2.HomeViewModel

/** A list of channel rows collected (ChannelRefreshJob): ItemsUpdater run on it, Home's rows and groups set from them. */
internal class ChannelListCollector(private val appState: HomeViewModel, private val viewModel: ChannelViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(rows: List<*>) {
        (ItemsUpdater(appState, viewModel, null) as suspend (Any?) -> Any?)(rows)
    }
}
