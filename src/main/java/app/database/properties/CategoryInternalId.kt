/*
 * Singleton mutable property reference to RealmCategory.internal_id. Both get and set cast the
 * receiver to RealmCategory, so any other receiver throws ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCategory
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryInternalId : MutablePropertyReference1Impl(RealmCategory::class.java, "internal_id", "getInternal_id()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmCategory).internal_id
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmCategory).internal_id = value as String? }
}
