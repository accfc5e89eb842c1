/*
 * Mutable property reference for the is_removed flag of a RealmGroupItem.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroupItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GroupItemIsRemovedProperty :
    MutablePropertyReference1Impl(RealmGroupItem::class.java, "is_removed", "is_removed()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmGroupItem).is_removed
    }

    /**
     * Only a Boolean passes the cast, and null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmGroupItem).is_removed = value as Boolean
    }
}
