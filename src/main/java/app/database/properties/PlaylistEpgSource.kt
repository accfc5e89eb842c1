/*
 * Singleton mutable property reference to RealmPlaylist.epg_source, stored as a nullable String.
 * Both accessors cast the receiver to RealmPlaylist, and set rejects non-String values with
 * ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistEpgSource : MutablePropertyReference1Impl(RealmPlaylist::class.java, "epg_source", "getEpg_source()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlaylist).epg_source
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlaylist).epg_source = value as String? }
}
