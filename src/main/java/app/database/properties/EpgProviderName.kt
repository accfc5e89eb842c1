/*
 * Singleton mutable property reference to RealmEpg.provider_name. The receiver must be a RealmEpg,
 * and set stores either null or a String; any other value throws ClassCastException.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpg
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgProviderName : MutablePropertyReference1Impl(RealmEpg::class.java, "provider_name", "getProvider_name()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? =
        (receiver as RealmEpg).provider_name
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmEpg).provider_name = value as String?
    }
}
