/*
 * Mutable property reference for the tmdb_name string of a RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsTmdbNameProperty :
    MutablePropertyReference1Impl(RealmDetails::class.java, "tmdb_name", "getTmdb_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmDetails).tmdb_name
    }

    /**
     * Null is rejected by the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmDetails).tmdb_name = value as String
    }
}
