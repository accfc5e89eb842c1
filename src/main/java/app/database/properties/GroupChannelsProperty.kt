/*
 * Mutable property reference for the channels RealmDictionary of a RealmGroup, which holds
 * nullable RealmGroupItem values.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmGroupItem
import io.realm.kotlin.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GroupChannelsProperty :
    MutablePropertyReference1Impl(RealmGroup::class.java, "channels", "getChannels()Lio/realm/kotlin/types/RealmDictionary;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmGroup).channels
    }

    /**
     * Generics are erased, so only the RealmDictionary type is checked at run time, and the
     * unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmGroup).channels = value as RealmDictionary<RealmGroupItem?>
    }
}
