package app.channels

import app.billing.BillingClientApi
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.WriteResult

/** A group's channels as the library reads them, one by one. */
class ChannelList(private val items: WriteResult) {
    fun size(): Int = items.size()

    operator fun get(index: Int): Channel = items.get(index) as Channel
}

/** The channels of [category], in the library's order (the hidden ones left out). */
suspend fun BillingClientApi.loadChannels(category: CategoryItem): Result<ChannelList> =
    runCatching { ChannelList(getItems(category, 0, false) as WriteResult) }
