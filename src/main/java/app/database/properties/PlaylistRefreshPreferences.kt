/*
 * Singleton mutable property reference to the nullable RealmRefreshPreferences object in
 * RealmPlaylist.refresh_preferences.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmRefreshPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistRefreshPreferences : MutablePropertyReference1Impl(
    RealmPlaylist::class.java, "refresh_preferences",
    "getRefresh_preferences()Lfr/selleren/database/tables/RealmRefreshPreferences;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as RealmPlaylist).refresh_preferences
    /**
     * Passing null clears the reference, and a RealmRefreshPreferences instance replaces it; any
     * other value type, like a receiver that is not a RealmPlaylist, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlaylist).refresh_preferences = value as RealmRefreshPreferences?
    }
}
