/*
 * Mutable property reference for the internal_id string of a RealmMovie, read and written directly
 * on the receiver.
 */
package app.database.properties

import fr.selleren.database.tables.RealmMovie
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MovieInternalIdKeyProperty :
    MutablePropertyReference1Impl(RealmMovie::class.java, "internal_id", "getInternal_id()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMovie).internal_id
    }

    /**
     * Null fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMovie).internal_id = value as String
    }
}
