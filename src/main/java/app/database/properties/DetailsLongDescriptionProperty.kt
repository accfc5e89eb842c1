/*
 * Mutable property reference that gives generic read and write access to long_description on a
 * RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsLongDescriptionProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "long_description",
        "getLong_description()Ljava/lang/String;",
        0
    ) {
        /**
         * The receiver is cast unchecked at run time, so a receiver of the wrong type surfaces
         * here as ClassCastException.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).long_description
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).long_description = value as String
        }
    }
