/*
 * Singleton mutable property reference to RealmEpgSource.name. set accepts null or a String, and
 * other receiver or value types throw ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceName : MutablePropertyReference1Impl(RealmEpgSource::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpgSource).name
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpgSource).name = value as String? }
}
