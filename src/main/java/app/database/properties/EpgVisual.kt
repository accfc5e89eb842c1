/*
 * Singleton mutable property reference to RealmEpg.visual. get returns the nullable String, and
 * set accepts null or a String, throwing ClassCastException on anything else.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgVisual : MutablePropertyReference1Impl(RealmEpg::class.java, "visual", "getVisual()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpg).visual
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpg).visual = value as String? }
}
