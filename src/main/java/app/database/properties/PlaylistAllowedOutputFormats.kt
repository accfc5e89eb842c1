/*
 * Singleton mutable property reference to the RealmList allowed_output_formats of RealmPlaylist,
 * whose getter returns io.realm.kotlin.types.RealmList.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistAllowedOutputFormats : MutablePropertyReference1Impl(
    RealmPlaylist::class.java, "allowed_output_formats",
    "getAllowed_output_formats()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as RealmPlaylist).allowed_output_formats
    /**
     * The suppression covers the unchecked cast: erasure means only the RealmList type is checked
     * at runtime, not that its elements are Strings, and a null value fails the non-null cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlaylist).allowed_output_formats = value as RealmList<String>
    }
}
