/*
 * Singleton mutable property reference to the Long start_epoch_seconds field of RealmEpg.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgStartEpochSeconds : MutablePropertyReference1Impl(RealmEpg::class.java, "start_epoch_seconds", "getStart_epoch_seconds()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpg).start_epoch_seconds
    /**
     * Any Number is converted with toLong, so Int 3600 becomes 3600L, while a null value fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpg).start_epoch_seconds = (value as Number).toLong() }
}
