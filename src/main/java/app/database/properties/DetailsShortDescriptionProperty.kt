/*
 * Mutable property reference for short_description on a RealmDetails, reading and writing the
 * field directly on the receiver.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsShortDescriptionProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "short_description",
        "getShort_description()Ljava/lang/String;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).short_description
        }

        /**
         * A null or non-String value throws on the cast before anything is written.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).short_description = value as String
        }
    }
