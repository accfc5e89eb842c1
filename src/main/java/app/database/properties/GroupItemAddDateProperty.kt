/*
 * Mutable property reference for add_date, a Long on RealmGroupItem.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroupItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GroupItemAddDateProperty :
    MutablePropertyReference1Impl(RealmGroupItem::class.java, "add_date", "getAdd_date()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmGroupItem).add_date
    }

    /**
     * Any Number is accepted and converted by toLong, so Int 3 is stored as 3L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmGroupItem).add_date = (value as Number).toLong()
    }
}
