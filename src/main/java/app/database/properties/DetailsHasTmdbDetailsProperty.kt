/*
 * Mutable property reference for the Boolean has_tmdb_details flag of a RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsHasTmdbDetailsProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "has_tmdb_details",
        "getHas_tmdb_details()Z",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).has_tmdb_details
        }

        /**
         * Only a real Boolean passes the cast, and null or a number such as 1 throws.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).has_tmdb_details = value as Boolean
        }
    }
