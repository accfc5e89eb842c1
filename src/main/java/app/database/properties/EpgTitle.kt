/*
 * Singleton mutable property reference to RealmEpg.title. set stores null or a String, and a wrong
 * receiver or value type throws ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgTitle : MutablePropertyReference1Impl(RealmEpg::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpg).title
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpg).title = value as String? }
}
