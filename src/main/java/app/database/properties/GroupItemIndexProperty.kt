/*
 * Mutable property reference for the Int index of a RealmGroupItem.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroupItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GroupItemIndexProperty :
    MutablePropertyReference1Impl(RealmGroupItem::class.java, "index", "getIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmGroupItem).index
    }

    /**
     * toInt keeps only the low 32 bits of a Long, so a value above the Int range wraps, and Long
     * 4294967297 becomes 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmGroupItem).index = (value as Number).toInt()
    }
}
