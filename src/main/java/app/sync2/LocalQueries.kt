package app.sync2

import app.cloud.sync.CloudContentType
import app.cloud.sync.Group
import app.cloud.sync.ItemInGroup
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmPlaylist
import io.realm.kotlin.TypedRealm
import kotlinx.datetime.Instant

/** The library's reads that the cloud sync sends or merges against. */
object LocalQueries {
    /** The user's groups of channels, as the cloud keeps them (their items with a numeric id). */
    val listQuery: (TypedRealm) -> List<Group> = { realm ->
        realm.query(RealmGroup::class).find().map { group ->
            val items = group.channels.mapNotNull { (internalId, item) ->
                val (playlist, id) = CloudSyncManager.idAndTimestamp(internalId) ?: return@mapNotNull null
                item ?: return@mapNotNull null
                ItemInGroup(id, playlist, Instant.fromEpochMilliseconds(item.addDate), item.isRemoved)
            }
            Group(
                group.id, group.name, CloudContentType.Channel,
                Instant.fromEpochMilliseconds(group.creation_date), Instant.fromEpochMilliseconds(group.last_modification_date),
                items, group.is_deleted,
            )
        }
    }

    /** The playlists stored on this device: their names by id. */
    val mapQuery: (TypedRealm) -> Map<String, String> = { realm ->
        realm.query(RealmPlaylist::class).find().associate { it.uuid to it.accountName }
    }
}
