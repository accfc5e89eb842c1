/*
 * Mutable property reference for the Long date of a RealmPlayback.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlayback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaybackDateProperty :
    MutablePropertyReference1Impl(RealmPlayback::class.java, "date", "getDate()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmPlayback).date
    }

    /**
     * Any Number goes through toLong, so Double 1.9 is stored as 1L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmPlayback).date = (value as Number).toLong()
    }
}
