/*
 * Singleton mutable property reference to the Int type field of RealmCategory.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCategory
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryType : MutablePropertyReference1Impl(RealmCategory::class.java, "type", "getType()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmCategory).type
    /**
     * toInt keeps only the low 32 bits of a Long, so 4294967297L is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmCategory).type = (value as Number).toInt() }
}
