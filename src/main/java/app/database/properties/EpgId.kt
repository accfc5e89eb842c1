/*
 * Singleton mutable property reference to the Long id of RealmEpg. set converts any Number with
 * toLong, and a null value fails the cast.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgId : MutablePropertyReference1Impl(RealmEpg::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpg).id
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpg).id = (value as Number).toLong() }
}
