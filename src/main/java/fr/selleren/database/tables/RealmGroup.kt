package fr.selleren.database.tables

import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm model of a group of channels.
 */
class RealmGroup : RealmObject {

    /**
     * Realm keeps this id unique among groups and forbids changing it once the group is stored;
     * copying a duplicate id without an update policy fails.
     */
    @PrimaryKey
    var id: String = ""

    /**
     * Name of the group
     */
    var name: String = ""

    /**
     * Creation date of the group
     */
    var creation_date: Long = 0

    /**
     * Last modification date of the group
     */
    var last_modification_date: Long = 0

    /**
     * Group deletion status
     */
    var is_deleted: Boolean = false

    /**
     * Channels in this group
     */
    var channels: RealmDictionary<RealmGroupItem?> = realmDictionaryOf()
}
