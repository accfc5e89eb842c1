/*
 * Mutable property reference for the is_hidden flag of a RealmMovie.
 */
package app.database.properties

import fr.selleren.database.tables.RealmMovie
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The signature is_hidden()Z uses the property name as the getter name, as Kotlin does for
 * is-prefixed names.
 */
object MovieIsHiddenProperty :
    MutablePropertyReference1Impl(RealmMovie::class.java, "is_hidden", "is_hidden()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMovie).is_hidden
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMovie).is_hidden = value as Boolean
    }
}
