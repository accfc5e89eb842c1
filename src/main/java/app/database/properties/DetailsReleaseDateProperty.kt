/*
 * Mutable property reference for release_date, a nullable Long on RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsReleaseDateProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "release_date",
        "getRelease_date()Ljava/lang/Long;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).release_date
        }

        /**
         * Unlike the Number-based setters, this cast accepts null but not an Int, so 5 must be
         * passed as 5L.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).release_date = value as Long?
        }
    }
