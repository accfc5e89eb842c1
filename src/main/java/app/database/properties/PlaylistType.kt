/*
 * Singleton mutable property reference to RealmPlaylist.type as a nullable String. set accepts
 * null or a String, and other value types throw ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistType : MutablePropertyReference1Impl(RealmPlaylist::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlaylist).type
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlaylist).type = value as String? }
}
