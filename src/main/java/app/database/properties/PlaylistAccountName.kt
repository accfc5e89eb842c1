/*
 * Singleton mutable property reference to RealmPlaylist.account_name. The receiver is cast to
 * RealmPlaylist, and set accepts null or a String, with anything else throwing ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlaylist
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlaylistAccountName : MutablePropertyReference1Impl(RealmPlaylist::class.java, "account_name", "getAccount_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmPlaylist).account_name
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmPlaylist).account_name = value as String? }
}
