/*
 * Mutable property reference for the nullable details link from a RealmMovie to its RealmDetails.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import fr.selleren.database.tables.RealmMovie
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MovieDetailsProperty :
    MutablePropertyReference1Impl(RealmMovie::class.java, "details", "getDetails()Lfr/selleren/database/tables/RealmDetails;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmMovie).details
    }

    /**
     * The nullable cast lets null clear the link, and any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMovie).details = value as RealmDetails?
    }
}
