/*
 * Singleton mutable property reference to the Long num field of RealmCategory.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCategory
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryNum : MutablePropertyReference1Impl(RealmCategory::class.java, "num", "getNum()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmCategory).num
    /**
     * Any Number is accepted and converted by toLong, so Int 7 is stored as 7L, while a null value
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmCategory).num = (value as Number).toLong() }
}
