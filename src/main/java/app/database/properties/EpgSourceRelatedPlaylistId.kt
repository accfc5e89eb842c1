/*
 * Singleton mutable property reference to the nullable String related_playlist_id of
 * RealmEpgSource.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceRelatedPlaylistId : MutablePropertyReference1Impl(
    RealmEpgSource::class.java, "related_playlist_id",
    "getRelated_playlist_id()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpgSource).related_playlist_id
    /**
     * Passing null clears the stored id, while any value other than null or a String throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpgSource).related_playlist_id = value as String? }
}
