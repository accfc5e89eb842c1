/*
 * Mutable property reference for provider_data, a nullable RealmProviderData attached to a
 * RealmMovie, read and replaced through get and set.
 */
package app.database.properties

import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmProviderData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MovieProviderDataProperty :
    MutablePropertyReference1Impl(
        RealmMovie::class.java,
        "provider_data",
        "getProvider_data()Lfr/selleren/database/tables/RealmProviderData;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmMovie).provider_data
        }

        /**
         * Passing null clears the field, and other types throw on the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmMovie).provider_data = value as RealmProviderData?
        }
    }
