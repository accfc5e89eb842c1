package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * One channel of a group: stored as an embedded object, so instances live inside a parent object
 * rather than as standalone rows.
 */
class RealmGroupItem() : EmbeddedRealmObject {
    @PersistedName("add_date")
    var addDate: Long = 0L

    var index: Int = 0

    @PersistedName("is_removed")
    var isRemoved: Boolean = false

    constructor(index: Int, addDate: Long, isRemoved: Boolean) : this() {
        this.addDate = addDate
        this.isRemoved = isRemoved
        this.index = index
    }
}
