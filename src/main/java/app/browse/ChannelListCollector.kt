package app.browse

import app.domain.entities.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelListCollector(private val viewModel: ChannelViewModel) {
    suspend fun collect(list: List<Channel>) {
        val playback = viewModel.playback
        // The items are set before the index lookup, so the index is written only after the new
        // list is in place.
        playback.items = list
        val index = withContext(Dispatchers.IO) { findPlayingIndex(list) }
        playback.index.intValue = index
    }

    /** The place of the chosen channel in [list]; -1 when it is not there. */
    private fun findPlayingIndex(list: List<Channel>): Int =
        list.indexOfFirst { it.identifier == viewModel.currentWrapper()?.wrapper?.channel?.identifier }
}
