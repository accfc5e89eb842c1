/*
 * Mutable property reference for the nullable playback object linked from a RealmMovie.
 */
package app.database.properties

import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlayback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MoviePlaybackProperty :
    MutablePropertyReference1Impl(
        RealmMovie::class.java,
        "playback",
        "getPlayback()Lfr/selleren/database/tables/RealmPlayback;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmMovie).playback
        }

        /**
         * Null is allowed and clears the link, while a value of another type throws on the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmMovie).playback = value as RealmPlayback?
        }
    }
