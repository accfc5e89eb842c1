package queries

import app.domain.entities.AddChannel
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.Delete
import app.domain.entities.Group
import app.domain.entities.NewGroup
import app.domain.entities.NewName
import app.domain.entities.RemoveChannel
import app.domain.entities.ReplaceChannels
import app.domain.entities.SyncRepository2
import app.domain.entities.UserGroup
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmGroupItem
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmDictionaryOf
import kotlinx.datetime.Clock

/**
 * Applies a change to a user group (kind 26 of the merged write blocks): created with its first
 * channels, renamed, a channel added or removed, its channels given again in their new order, or
 * deleted. Removed channels and deleted groups are kept, marked, with the date of the change.
 */
class GroupChangesWriter(private val group: Group, private val change: SyncRepository2) : (MutableRealm) -> Unit {
    /** As the merged block is called: its kind, the change, then the group. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, change: SyncRepository2, group: Group) : this(group, change)

    override fun invoke(realm: MutableRealm) {
        val now = Clock.System.now().toEpochMilliseconds()
        if (change is NewGroup) {
            val created = change.group as UserGroup
            realm.copyToRealm(RealmGroup().apply {
                id = created.id
                name = created.name
                creation_date = now
                last_modification_date = now
                // Places start at 1, in the order given.
                channels = realmDictionaryOf(change.channels.mapIndexed { i, channel ->
                    n_2.b((channel as Channel).identifier) to RealmGroupItem(i + 1, now, false)
                })
            }, UpdatePolicy.ALL)
            return
        }
        val stored = realm.query<RealmGroup>("id == $0", (group as UserGroup).id).first().find() ?: return
        when (change) {
            is Delete -> {
                stored.channels.clear()
                stored.is_deleted = true
                stored.last_modification_date = now
            }
            is NewName -> stored.name = change.value
            // The time in seconds as its place puts the channel after those the group's order
            // placed.
            is AddChannel -> stored.channels[n_2.b(change.id)] = RealmGroupItem(Clock.System.now().epochSeconds.toInt(), now, false)
            is RemoveChannel -> stored.channels[n_2.b(change.channelId)] = RealmGroupItem(-1, now, true)
            // The whole group in its new order: the channels left out are removed (a channel
            // removed before keeps its date), the others take places 1 to n.
            is ReplaceChannels -> {
                val keys = change.channels.map { n_2.b(it as CategoryKey) }
                for ((key, item) in stored.channels.entries.toList()) {
                    if (key !in keys && item != null && !item.isRemoved) {
                        stored.channels[key] = RealmGroupItem(-1, now, true)
                    }
                }
                keys.forEachIndexed { i, key -> stored.channels[key] = RealmGroupItem(i + 1, now, false) }
            }
        }
    }
}
