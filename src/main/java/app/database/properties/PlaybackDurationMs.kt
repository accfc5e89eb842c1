/*
 * Singleton mutable property reference to the Long duration_ms field of RealmPlayback.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlayback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaybackDurationMs : MutablePropertyReference1Impl(RealmPlayback::class.java, "duration_ms", "getDuration_ms()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlayback).duration_ms
    /**
     * Any Number is converted by toLong, so Int 90000 is stored as 90000L, while null fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlayback).duration_ms = (value as Number).toLong() }
}
