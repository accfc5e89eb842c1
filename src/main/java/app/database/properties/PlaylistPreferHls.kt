/*
 * Singleton mutable property reference to the Boolean prefer_hls field of RealmPlaylist.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistPreferHls : MutablePropertyReference1Impl(RealmPlaylist::class.java, "prefer_hls", "getPrefer_hls()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlaylist).prefer_hls
    /**
     * The value must be a non-null Boolean, so null or a non-Boolean value throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlaylist).prefer_hls = value as Boolean }
}
