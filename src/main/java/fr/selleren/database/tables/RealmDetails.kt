/*
 * Stores a title's fetched metadata as an embedded Realm object, so it lives inside its owning row
 * rather than in a table of its own. Each property keeps its Kotlin name in code while
 * @PersistedName fixes the stored column name; renaming a Kotlin property leaves the column as is,
 * but changing a persisted name changes the schema.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * Metadata fetched for a movie or series (TMDB), with the time it was downloaded.
 */
class RealmDetails() : EmbeddedRealmObject {
    @PersistedName("download_date")
    var downloadDate: Long = 0

    /**
     * Stored under the column tmdb_name but read in code as title.
     */
    @PersistedName("tmdb_name")
    var title: String? = null

    var cover: String? = null

    @PersistedName("backdrop_path")
    var backdropPath: String? = null

    @PersistedName("short_description")
    var shortDescription: String? = null

    @PersistedName("long_description")
    var longDescription: String? = null

    /**
     * Nullable, so an unknown duration stays distinct from 0 minutes.
     */
    @PersistedName("duration_minutes")
    var totalDurationMinutes: Int? = null

    @PersistedName("rating_on_ten")
    var ratingOnTen: Double? = null

    var genres: String? = null

    @PersistedName("release_date")
    var releaseDate: Long? = null

    var logo: String? = null

    @PersistedName("non_localized_cover")
    var nonLocalizedCover: String? = null

    @PersistedName("non_localized_backdrop")
    var nonLocalizedBackdrop: String? = null

    @PersistedName("youtube_trailer_url")
    var youtubeTrailerUrl: String? = null

    @PersistedName("has_tmdb_details")
    var hasTmdbDetails: Boolean = false

    /**
     * Set when the fetched metadata was found not to match the item.
     */
    @PersistedName("is_bad_meta_data")
    var isBadMetaData: Boolean = false

    /**
     * Sets only the first twelve fields; nonLocalizedBackdrop, youtubeTrailerUrl, hasTmdbDetails
     * and isBadMetaData keep their defaults of null or false and have to be assigned afterwards.
     */
    constructor(
        downloadDate: Long,
        title: String?,
        cover: String?,
        backdropPath: String?,
        shortDescription: String?,
        longDescription: String?,
        totalDurationMinutes: Int?,
        ratingOnTen: Double?,
        genres: String?,
        releaseDate: Long?,
        logo: String?,
        nonLocalizedCover: String?,
    ) : this() {
        this.downloadDate = downloadDate
        this.title = title
        this.cover = cover
        this.backdropPath = backdropPath
        this.shortDescription = shortDescription
        this.longDescription = longDescription
        this.totalDurationMinutes = totalDurationMinutes
        this.ratingOnTen = ratingOnTen
        this.genres = genres
        this.releaseDate = releaseDate
        this.logo = logo
        this.nonLocalizedCover = nonLocalizedCover
    }
}
