/*
 * Singleton mutable property reference to RealmPlaylist.uuid. set writes null or a String, and any
 * other receiver or value type throws ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistUuid : MutablePropertyReference1Impl(RealmPlaylist::class.java, "uuid", "getUuid()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlaylist).uuid
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlaylist).uuid = value as String? }
}
