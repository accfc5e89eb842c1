/*
 * Mutable property reference for source_id, a string on RealmEpg.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceIdProperty :
    MutablePropertyReference1Impl(RealmEpg::class.java, "source_id", "getSource_id()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmEpg).source_id
    }

    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmEpg).source_id = value as String
    }
}
