/*
 * Singleton mutable property reference to the Long last_refresh_date_millis field of
 * RealmEpgSource, read and written on a receiver cast to RealmEpgSource.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceLastRefreshDateMillis : MutablePropertyReference1Impl(
    RealmEpgSource::class.java, "last_refresh_date_millis",
    "getLast_refresh_date_millis()J", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpgSource).last_refresh_date_millis
    /**
     * Any Number is converted via toLong, so Int 1000 is stored as 1000L, while a null value fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpgSource).last_refresh_date_millis = (value as Number).toLong() }
}
