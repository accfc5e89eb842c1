/*
 * Singleton mutable property reference to RealmEpgSource.url.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpgSource
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpgSourceUrl : MutablePropertyReference1Impl(RealmEpgSource::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmEpgSource).url
    /**
     * The cast is to non-null String, so a null value throws rather than being stored.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as RealmEpgSource).url = value as String }
}
