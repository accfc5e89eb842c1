/*
 * Mutable property reference for download_date, a Long on RealmDetails according to its descriptor
 * J.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsDownloadDateProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "download_date",
        "getDownload_date()J",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).download_date
        }

        /**
         * Any Number is accepted through toLong, so Int 5 is stored as 5L and Double 2.9 as 2L.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).download_date = (value as Number).toLong()
        }
    }
