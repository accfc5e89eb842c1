/*
 * Loads the channel list for the selected channel's category each time that category changes, and
 * passes every loaded list to ChannelListCollector on the main thread.
 */
package app.browse

import androidx.compose.runtime.snapshotFlow
import app.utils.collectOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class ChannelListLoader(private val viewModel: ChannelViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        val channels = snapshotFlow { viewModel.currentWrapper() }
            .mapLatest { it?.wrapper?.channel }
            .distinctUntilChangedBy { it?.categoryKey() }
            .flowOn(Dispatchers.Default)
        val lists = channels
            .mapLatest { PlaybackResolver().resolve(it) }
            .flowOn(Dispatchers.IO)
        lists.collectOn(Dispatchers.Main) { list ->
            ChannelListCollector(viewModel).collect(list)
        }
    }
}
