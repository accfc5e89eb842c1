/*
 * Mutable property reference for the non_localized_cover string on RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsNonLocalizedCoverProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "non_localized_cover",
        "getNon_localized_cover()Ljava/lang/String;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).non_localized_cover
        }

        /**
         * The String cast rejects null, so the field cannot be cleared through this reference.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).non_localized_cover = value as String
        }
    }
