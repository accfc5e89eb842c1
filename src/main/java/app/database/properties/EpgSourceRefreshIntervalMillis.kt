/*
 * Singleton mutable property reference to the Long refresh_interval_millis field of
 * RealmEpgSource, accessed on a receiver cast to RealmEpgSource.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceRefreshIntervalMillis : MutablePropertyReference1Impl(
    RealmEpgSource::class.java, "refresh_interval_millis",
    "getRefresh_interval_millis()J", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpgSource).refresh_interval_millis
    /**
     * set takes any Number and calls toLong, so Double 60000.5 is stored as 60000, while null
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpgSource).refresh_interval_millis = (value as Number).toLong() }
}
