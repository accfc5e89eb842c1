/*
 * Singleton mutable property reference to the Long end_epoch_seconds field of RealmEpg.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgEndEpochSeconds : MutablePropertyReference1Impl(RealmEpg::class.java, "end_epoch_seconds", "getEnd_epoch_seconds()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpg).end_epoch_seconds
    /**
     * Any Number is converted through toLong, so Double 1.9 is truncated to 1, while a null value
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpg).end_epoch_seconds = (value as Number).toLong() }
}
