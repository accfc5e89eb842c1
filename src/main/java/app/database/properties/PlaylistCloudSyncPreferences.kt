/*
 * Singleton mutable property reference to the nullable RealmCloudSyncPreferences object held by
 * RealmPlaylist.cloud_sync_preferences.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCloudSyncPreferences
import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistCloudSyncPreferences : MutablePropertyReference1Impl(
    RealmPlaylist::class.java, "cloud_sync_preferences",
    "getCloud_sync_preferences()Lfr/selleren/database/tables/RealmCloudSyncPreferences;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as RealmPlaylist).cloud_sync_preferences
    /**
     * set accepts null, which clears the reference, or a RealmCloudSyncPreferences instance; any
     * other value type, like any receiver that is not a RealmPlaylist, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlaylist).cloud_sync_preferences = value as RealmCloudSyncPreferences?
    }
}
