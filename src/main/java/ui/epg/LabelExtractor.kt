package ui.epg

import app.browse.ChannelWrapper
import app.flow3.ViewState

// Derives the label of an indexed (item, channel wrapper) pair from its channel.
internal object LabelExtractor {
    /**
     * The index is not used; the second element must be a ChannelWrapper or the cast fails.
     */
    fun extract(idx: Int, value: Pair<*, *>): String =
        ViewState.label((value.second as ChannelWrapper).channel.name)
}
