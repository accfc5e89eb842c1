/*
 * Keeps a playlist provider's own listing data for a movie or series as an embedded Realm object
 * inside its owning row. The secondary constructor fills every field, while the empty one is the
 * one Realm instantiates.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * What the provider says about a movie or series.
 */
class RealmProviderData() : EmbeddedRealmObject {
    /**
     * Null when the provider gives no TMDB id.
     */
    @PersistedName("tmdb_id")
    var tmdbId: Long? = null

    @PersistedName("internal_category_id")
    var internalCategoryId: String? = null

    var name: String? = null

    /**
     * Not nullable, so through the empty constructor a missing time is stored as 0.
     */
    @PersistedName("last_modification_date")
    var lastModificationDate: Long = 0

    @PersistedName("release_date")
    var releaseDate: Long? = null

    var backdrop: String? = null

    var cover: String? = null

    /**
     * The normalized name that title searches match against.
     */
    @PersistedName("fts_name")
    var ftsName: String? = null

    /**
     * Stored as container_extension; the Kotlin name is shorter than the column.
     */
    @PersistedName("container_extension")
    var extension: String? = null

    constructor(
        tmdbId: Long?,
        internalCategoryId: String?,
        name: String?,
        lastModificationDate: Long,
        releaseDate: Long?,
        backdrop: String?,
        cover: String?,
        ftsName: String?,
        extension: String?,
    ) : this() {
        this.tmdbId = tmdbId
        this.internalCategoryId = internalCategoryId
        this.name = name
        this.lastModificationDate = lastModificationDate
        this.releaseDate = releaseDate
        this.backdrop = backdrop
        this.cover = cover
        this.ftsName = ftsName
        this.extension = extension
    }
}
