/*
 * Wraps backdrop_path of a RealmDetails as a mutable property reference that generic get and set
 * calls can use.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsBackdropPathProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "backdrop_path",
        "getBackdrop_path()Ljava/lang/String;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).backdrop_path
        }

        /**
         * The value is cast to String, so passing null throws instead of clearing the field.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).backdrop_path = value as String
        }
    }
