/*
 * Singleton mutable property reference to RealmEpg.normalized_name. get returns the stored
 * nullable String, and set writes null or a String, with other types throwing ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgNormalizedName : MutablePropertyReference1Impl(RealmEpg::class.java, "normalized_name", "getNormalized_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RealmEpg).normalized_name
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmEpg).normalized_name = value as String?
    }
}
