/*
 * Singleton mutable property reference to the Long expiration_date field of RealmPlaylist.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistExpirationDate : MutablePropertyReference1Impl(RealmPlaylist::class.java, "expiration_date", "getExpiration_date()J", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RealmPlaylist).expiration_date
    /**
     * Any Number is accepted and converted with toLong, so Int 0 becomes 0L, while a null value
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlaylist).expiration_date = (value as Number).toLong()
    }
}
