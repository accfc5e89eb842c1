/*
 * Singleton mutable property reference to RealmCategory.name. get reads the name, and set writes
 * null or a String; any other receiver or value type throws ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCategory
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryName : MutablePropertyReference1Impl(RealmCategory::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmCategory).name
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmCategory).name = value as String? }
}
