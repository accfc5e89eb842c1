package app.billing

import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.FlagUpdate
import app.domain.entities.Group
import app.domain.entities.SyncRepository2
import app.domain.entities.TypedItem

/**
 * The live channels' sections and groups: the sections of a playlist, a change to a user group
 * (create, rename, add, remove or reorder channels, delete), and a change to one channel (favorite,
 * hidden, history). Failures come back in the Result.
 */
interface GroupRepository {
    suspend fun loadGroups(playlist: CatalogSpec?, preferRemote: Boolean): Result<List<TypedItem>>

    suspend fun updateGroup(group: Group, change: SyncRepository2): Result<Unit>

    suspend fun updateChannel(channelId: CategoryKey, change: FlagUpdate): Result<Channel>
}
