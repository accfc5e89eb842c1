/*
 * Mutable property reference for favorite_data, a nullable RealmFavorite held by a RealmMovie.
 */
package app.database.properties

import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmMovie
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MovieFavoriteDataProperty :
    MutablePropertyReference1Impl(
        RealmMovie::class.java,
        "favorite_data",
        "getFavorite_data()Lfr/selleren/database/tables/RealmFavorite;",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as RealmMovie).favorite_data
        }

        /**
         * Null is accepted and clears the reference, while an object of another class throws
         * ClassCastException.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as RealmMovie).favorite_data = value as RealmFavorite?
        }
    }
