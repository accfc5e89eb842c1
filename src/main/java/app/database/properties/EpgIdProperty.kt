/*
 * Mutable property reference for the Long id of a RealmEpg.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgIdProperty :
    MutablePropertyReference1Impl(RealmEpg::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmEpg).id
    }

    /**
     * Any Number is converted by toLong, so Int 7 becomes 7L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmEpg).id = (value as Number).toLong()
    }
}
