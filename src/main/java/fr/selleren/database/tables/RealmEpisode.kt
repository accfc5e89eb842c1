/*
 * Stores one episode as a Realm object, keyed by a unique internal id and linked to its series
 * through an indexed series id, with most descriptive fields nullable.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

class RealmEpisode : RealmObject {
    @PrimaryKey
    @PersistedName("internal_id")
    var internalId: String = ""

    /**
     * The index speeds up queries that select episodes by series.
     */
    @Index
    @PersistedName("internal_series_id")
    var internalSeriesId: String = ""

    @PersistedName("last_modification_date")
    var lastModificationDate: Long = 0L

    var num: Long? = null

    var season: Long? = null

    var title: String? = null

    var cover: String? = null

    @PersistedName("short_description")
    var shortDescription: String? = null

    @PersistedName("long_description")
    var longDescription: String? = null

    var duration: Long? = null

    var rating: Double? = null

    /**
     * Unlike the other descriptive fields, this one is non-null.
     */
    @PersistedName("container_extension")
    var containerExtension: String = ""
}
