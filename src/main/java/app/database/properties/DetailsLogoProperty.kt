/*
 * Mutable property reference for the logo string of a RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsLogoProperty :
    MutablePropertyReference1Impl(RealmDetails::class.java, "logo", "getLogo()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmDetails).logo
    }

    /**
     * A null value fails the String cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmDetails).logo = value as String
    }
}
