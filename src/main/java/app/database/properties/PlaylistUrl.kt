/*
 * Singleton mutable property reference to RealmPlaylist.url. The receiver is cast to
 * RealmPlaylist, and set writes null or a String, throwing on other types.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistUrl : MutablePropertyReference1Impl(RealmPlaylist::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlaylist).url
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlaylist).url = value as String? }
}
