/*
 * Singleton mutable property reference to RealmEpg.description. Both accessors cast the receiver
 * to RealmEpg, and set accepts null or a String, with anything else throwing ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgDescription : MutablePropertyReference1Impl(RealmEpg::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpg).description
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpg).description = value as String? }
}
