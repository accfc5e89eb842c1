package app.data

import app.billing.ChannelSource
import app.domain.entities.Channel
import app.domain.entities.TypedItem

/** Every visible channel of [group], in the group's order. */
suspend fun ChannelSource.loadChannels(group: TypedItem): Result<List<Channel>> =
    loadChannels(group, Int.MAX_VALUE, false).map { page -> List(page.size()) { page.get(it) as Channel } }
