/*
 * Mutable property reference for non_localized_backdrop of a RealmDetails, with get and set
 * working on the same field.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsNonLocalizedBackdropProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "non_localized_backdrop",
        "getNon_localized_backdrop()Ljava/lang/String;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).non_localized_backdrop
        }

        /**
         * Setting needs a non-null String, and null makes the cast throw.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).non_localized_backdrop = value as String
        }
    }
