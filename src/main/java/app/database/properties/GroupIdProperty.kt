/*
 * Mutable property reference for the string id of a RealmGroup.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroup
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GroupIdProperty :
    MutablePropertyReference1Impl(RealmGroup::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmGroup).id
    }

    /**
     * A null value throws on the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmGroup).id = value as String
    }
}
