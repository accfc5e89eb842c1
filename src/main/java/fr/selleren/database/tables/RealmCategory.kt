/*
 * Defines a Realm-persisted category record holding a type code, name, number and hidden flag.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

class RealmCategory : RealmObject {

    /**
     * Primary key, stored in the database under the column name internal_id.
     */
    @PrimaryKey
    @PersistedName("internal_id")
    var internalId: String = ""

    var type: Int = 0

    var name: String = ""

    var num: Long = 0

    var is_hidden: Boolean = false
}
