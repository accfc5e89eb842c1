/*
 * Singleton mutable property reference to the Long position_ms field of RealmPlayback.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlayback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaybackPositionMs : MutablePropertyReference1Impl(RealmPlayback::class.java, "position_ms", "getPosition_ms()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlayback).position_ms
    /**
     * Any Number passes through toLong, so Double 1500.7 is stored as 1500, while a null value
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlayback).position_ms = (value as Number).toLong() }
}
