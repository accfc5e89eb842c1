/*
 * Mutable property reference for the cover string of a RealmDetails, read and written through get
 * and set.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DetailsCoverProperty :
    MutablePropertyReference1Impl(RealmDetails::class.java, "cover", "getCover()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not a RealmDetails fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmDetails).cover
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmDetails).cover = value as String
    }
}
