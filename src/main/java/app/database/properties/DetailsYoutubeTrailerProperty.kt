/*
 * Mutable property reference for youtube_trailer_url on RealmDetails, letting generic code read or
 * replace the stored string.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsYoutubeTrailerProperty :
    MutablePropertyReference1Impl(
        RealmDetails::class.java,
        "youtube_trailer_url",
        "getYoutube_trailer_url()Ljava/lang/String;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmDetails).youtube_trailer_url
        }

        /**
         * The value must be a non-null String, or the cast throws.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmDetails).youtube_trailer_url = value as String
        }
    }
