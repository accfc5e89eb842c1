/*
 * Mutable property reference for the is_bad_meta_data flag on RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter signature has no get prefix because Kotlin names the getter of an is-prefixed
 * property after the property.
 */
object DetailsIsBadMetaDataProperty :
    MutablePropertyReference1Impl(RealmDetails::class.java, "is_bad_meta_data", "is_bad_meta_data()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmDetails).is_bad_meta_data
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmDetails).is_bad_meta_data = value as Boolean
    }
}
