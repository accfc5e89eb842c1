/*
 * Singleton mutable property reference to the id of RealmEpgSource.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceId : MutablePropertyReference1Impl(RealmEpgSource::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpgSource).id
    /**
     * The cast is to non-null String, so setting null throws instead of clearing the id.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpgSource).id = value as String }
}
