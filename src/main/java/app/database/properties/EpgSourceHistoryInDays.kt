/*
 * Singleton mutable property reference to the Long history_in_days field of RealmEpgSource.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceHistoryInDays : MutablePropertyReference1Impl(RealmEpgSource::class.java, "history_in_days", "getHistory_in_days()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpgSource).history_in_days
    /**
     * Int, Long or any other Number is converted with toLong, so Int 30 becomes 30L, while null is
     * rejected by the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpgSource).history_in_days = (value as Number).toLong() }
}
