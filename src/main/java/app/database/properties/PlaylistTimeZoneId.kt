/*
 * Singleton mutable property reference to RealmPlaylist.time_zone_id.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistTimeZoneId : MutablePropertyReference1Impl(RealmPlaylist::class.java, "time_zone_id", "getTime_zone_id()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RealmPlaylist).time_zone_id
    /**
     * The field is a nullable String, so null is stored as is, while any other non-String value
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlaylist).time_zone_id = value as String?
    }
}
