/*
 * Mutable property reference for the is_deleted flag of a RealmGroup.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroup
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter signature has no get prefix because the property name already starts with is.
 */
object GroupIsDeletedProperty :
    MutablePropertyReference1Impl(RealmGroup::class.java, "is_deleted", "is_deleted()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmGroup).is_deleted
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmGroup).is_deleted = value as Boolean
    }
}
