package ui.epg

import data.channels.resolve
import app.core.App
import data.channels.ChannelResolver
import model.Channel
import model.ChannelSource
import org.kodein.di.instance

// Resolves the entries of a channel source and keeps only the channels; a failed resolve gives an empty list.
class ChannelFilterCoroutine : suspend (ChannelSource) -> List<Channel> {

    override suspend fun invoke(source: ChannelSource): List<Channel> {
        val channelResolver: ChannelResolver by App.instance().di.instance()
        // A failed resolve and a null result both give an empty list rather than an exception.
        val entries = channelResolver.resolve(source, false).getOrNull() ?: emptyList()
        return entries.filterIsInstance<Channel>()
    }
}
