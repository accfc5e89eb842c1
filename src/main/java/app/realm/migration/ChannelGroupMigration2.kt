/*
 * Rebuilds a group's channel collection during migration: the old object's channels set becomes a
 * dictionary on the new group, keyed by internal channel id, with each entry holding its position,
 * add date and removed flag.
 */
package app.realm.migration

import fr.selleren.database.tables.RealmGroupItem
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.ext.realmDictionaryOf

val ChannelGroupMigration2: (
	oldObject: DynamicRealmObject,
	newGroup: DynamicMutableRealmObject?,
) -> Unit = { oldObject, newGroup ->
	if (newGroup != null) {
        val oldItems = oldObject.getObjectSet("channels")
        val items = realmDictionaryOf<RealmGroupItem?>()

        // Index is the iteration position in the old set; a repeated channel id keeps only the
        // last entry and that entry's index.
        oldItems.forEachIndexed { index, oldItem ->
            items[
                oldItem.getValue("internal_channel_id", String::class)
            ] = RealmGroupItem(
                index = index,
                addDate = oldItem.getValue("add_date", Long::class),
                isRemoved = oldItem.getValue("is_removed", Boolean::class),
            )
        }

        val channels = newGroup.getObjectDictionary("channels")

        items.entries.forEach { (internalId, item) ->
            if (item != null) channels[
                internalId
            ] = DynamicMutableRealmObject.create("RealmGroupItem", mapOf(
                "add_date" to item.addDate,
                "is_removed" to item.isRemoved,
                "index" to item.index.toLong(),
            ))
        }
    }
}
