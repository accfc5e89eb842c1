/*
 * Singleton mutable property reference to the Boolean is_deleted field of RealmPlayback, whose
 * getter signature is is_deleted()Z rather than a get-prefixed name.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlayback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaybackIsDeleted : MutablePropertyReference1Impl(RealmPlayback::class.java, "is_deleted", "is_deleted()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlayback).is_deleted
    /**
     * The value must be a non-null Boolean, so null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlayback).is_deleted = value as Boolean }
}
