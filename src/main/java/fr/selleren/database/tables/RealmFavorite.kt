package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * Favorite flag of a channel, movie or series, with the date it was last changed.
 */
class RealmFavorite() : EmbeddedRealmObject {
    var date: Long = 0

    @PersistedName("is_favorite")
    var isFavorite: Boolean = false

    constructor(date: Long, isFavorite: Boolean) : this() {
        this.date = date
        this.isFavorite = isFavorite
    }
}
