package app.billing

import app.domain.entities.TypedItem
import app.domain.entities.WriteResult

/** The channels of a live group, as the library lists them: at most [count], hidden ones only when asked. */
interface ChannelSource {
    suspend fun loadChannels(group: TypedItem, count: Int, includeHidden: Boolean): Result<WriteResult>
}
