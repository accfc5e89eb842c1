/*
 * Turns stored database rows (categories, channels, movies, series, episodes, guide sources and
 * programmes) into domain entities. Ids stored as "playlist#value" strings are parsed back into
 * keys by toCategoryKey, and small private helpers read favorites, playbacks, visibility, formats,
 * visuals and dates. Movies and series share media, which builds their common fields and hands
 * them to a builder lambda. Channels, movies and series throw when their provider data is missing.
 * Times are epoch milliseconds, except programme times, which are epoch seconds.
 */
package app.mappers

import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Description
import app.domain.entities.Epg
import app.domain.entities.EpgSource
import app.domain.entities.Episode
import app.domain.entities.FavoriteStatus
import app.domain.entities.ItemKey
import app.domain.entities.Movie
import app.domain.entities.Playback
import app.domain.entities.Series
import app.domain.entities.VideoFormat
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.Visibility
import app.domain.entities.Visual
import app.domain.entities.CategoryId
import app.domain.entities.OneStreamId
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmDetails
import fr.selleren.database.tables.RealmEpg
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmProviderData
import fr.selleren.database.tables.RealmSeries
import io.ktor.http.Url
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The key of a stored row, read back from its internal id (com.google.firebase.auth.n_2.b writes it). */
fun String.toCategoryKey(): CategoryKey {
    // Only the first '#' splits the string, so "p1#a#b" gives the value "a#b". With no '#' at all,
    // both halves are the whole string.
    val playlistId = substringBefore('#')
    val value = substringAfter('#')
    // For example, "p1#s:42" gives OneStreamId("42") and "p1#17" gives CategoryId(17). Any other
    // value that is not a number makes toLong throw NumberFormatException.
    return CategoryKey(
        playlistId,
        if (value.startsWith("s:")) OneStreamId(value.removePrefix("s:")) else CategoryId(value.toLong()),
    )
}

/**
 * Stored dates are epoch milliseconds.
 */
private fun Long.toInstant() = Instant.fromEpochMilliseconds(this)

/**
 * A missing row, or one with no date, reads as not favorite at epoch zero.
 */
private fun RealmFavorite?.toStatus() = FavoriteStatus(this?.isFavorite == true, Instant.fromEpochMilliseconds(this?.date ?: 0L))

/**
 * Visible is the inverse of hidden. The timestamp is always epoch zero.
 */
private fun visibility(hidden: Boolean) = Visibility(!hidden, Instant.fromEpochMilliseconds(0L))

/** A playback that was cleared (is_deleted) counts as none. */
private fun RealmPlayback?.toPlayback() =
    this?.takeUnless { it.deleted }?.let { Playback(it.date.toInstant(), it.positionMs.milliseconds, it.durationMs.milliseconds) }

/**
 * Null gives an empty list, and blank pieces are dropped, so "a##b#" yields two formats.
 */
private fun String?.toFormats(): List<VideoFormat> =
    this?.split('#')?.filter { it.isNotBlank() }?.map { VideoFormatCompanion.fromString(it) } ?: emptyList()

/**
 * Cover and backdrop prefer the details and fall back to the provider data. The non-localized
 * images and the logo come only from the details.
 */
private fun visual(provider: RealmProviderData?, details: RealmDetails?) = Visual(
    details?.cover ?: provider?.cover,
    details?.nonLocalizedCover,
    details?.nonLocalizedBackdrop,
    details?.backdropPath ?: provider?.backdrop,
    details?.logo,
)

/**
 * The date is taken in UTC, so it does not depend on the device's zone. Null stays null.
 */
private fun Long?.toReleaseDate() = this?.toInstant()?.toLocalDateTime(TimeZone.UTC)?.date

/**
 * type is used as an index into ContentType.entries, so a value outside its range throws.
 */
fun RealmCategory.toCategory(): CategoryItem =
    CategoryItem(internalId.toCategoryKey(), ContentType.entries[type], name, is_hidden)

fun RealmChannel.toChannel(): Channel {
    // A channel without provider data throws here.
    val provider = providerData!!
    // The channel gets no video formats. Its key and categories are parsed the same way as other
    // rows' ids.
    return Channel(
        internalId.toCategoryKey(),
        provider.internal_categories.map { it.toCategoryKey() },
        provider.num.toInt(),
        provider.add_date.toInstant(),
        provider.name,
        Aa.b_2.unbox(provider.replay_duration_hours.hours),
        provider.icon,
        provider.internal_epg_name,
        null,
        visibility(hidden),
        favoriteData.toStatus(),
        playback.toPlayback(),
        emptyList<VideoFormat>(),
        provider.onestream_replay_id,
    )
}

/**
 * What a movie and a series share: their key, category, TMDB id, names, favorite, visibility,
 * duration, rating, release date, visual, description and last change, handed to build in that
 * order.
 */
private inline fun <T> media(
    internalId: String,
    provider: RealmProviderData,
    details: RealmDetails?,
    favorite: RealmFavorite?,
    hidden: Boolean,
    build: (CategoryKey, CategoryKey, Long?, ItemKey, FavoriteStatus, Visibility, Duration?, Double?, LocalDate?, Visual, Description, Instant) -> T,
): T = build(
    internalId.toCategoryKey(),
    provider.internalCategoryId.orEmpty().let { if (it.isEmpty()) CategoryKey.EMPTY else it.toCategoryKey() },
    provider.tmdbId,
    ItemKey(provider.name.orEmpty(), details?.title ?: provider.name.orEmpty()),
    favorite.toStatus(),
    visibility(hidden),
    details?.totalDurationMinutes?.minutes,
    details?.ratingOnTen,
    (details?.releaseDate ?: provider.releaseDate).toReleaseDate(),
    visual(provider, details),
    Description(details?.shortDescription, details?.longDescription),
    provider.lastModificationDate.toInstant(),
)

/**
 * Through media, a null or empty category id becomes CategoryKey.EMPTY, and the display name
 * prefers the details' title over the provider name. The TMDB flag is true only when details
 * exist, report TMDB details and are not marked as bad metadata. With no details both flags are
 * false and the trailer is null.
 */
fun RealmMovie.toMovie(): Movie = media(internalId, providerData!!, details, favorite, hidden) { id, category, tmdbId, name, favorite, visibility, duration, rating, release, visual, description, modified ->
    Movie(
        id, category, tmdbId, name, favorite, visibility, duration, rating, release, visual, description, modified,
        providerData!!.extension.toFormats(),
        playback.toPlayback(),
        details?.hasTmdbDetails == true && !details!!.isBadMetaData,
        details?.isBadMetaData == true,
        details?.youtubeTrailerUrl,
    )
}

/**
 * Missing episode and season numbers become 0, and the duration is read as milliseconds. A
 * playback marked deleted counts as none.
 */
fun RealmEpisode.toEpisode(playback: RealmPlayback?): Episode = Episode(
    internalId.toCategoryKey(),
    internalSeriesId.toCategoryKey(),
    cover,
    Description(shortDescription, longDescription),
    duration?.milliseconds,
    num?.toInt() ?: 0,
    season?.toInt() ?: 0,
    lastModificationDate.toInstant(),
    title,
    rating,
    containerExtension.toFormats(),
    playback.toPlayback(),
)

/**
 * The Series constructor takes the TMDB flag second, after the key, unlike the order media hands
 * its fields over. The flags are computed the same way as for movies. Without an episodes argument
 * the series has none.
 */
fun RealmSeries.toSeries(episodes: List<Episode> = emptyList()): Series =
    media(internalId, providerData!!, details, favorite, hidden) { id, category, tmdbId, name, favorite, visibility, duration, rating, release, visual, description, modified ->
        Series(
            id, details?.hasTmdbDetails == true && !details!!.isBadMetaData, category, tmdbId, name, favorite, visibility, duration, rating, release,
            visual, description, modified, details?.youtubeTrailerUrl, details?.isBadMetaData == true, episodes,
        )
    }

/** Stored units: history in days, refresh interval in milliseconds, offset in minutes. */
fun RealmEpgSource.toEpgSource(): EpgSource = EpgSource(
    id,
    name,
    Url(url),
    historyInDays.days,
    lastRefreshDateMillis.toInstant(),
    refreshIntervalMillis.milliseconds,
    relatedPlaylistId,
    offsetInMinutes.minutes,
)

/** A programme, its times shifted by the source's offset. */
fun RealmEpg.toEpg(offset: Duration): Epg = Epg(
    title,
    description,
    visual,
    Instant.fromEpochSeconds(startEpochSeconds) + offset,
    Instant.fromEpochSeconds(endEpochSeconds) + offset,
)

/** The row mappers under the object name the queries call them by. */
object RealmMappers {
    // Each member forwards to the extension function of the same name.
    fun toCategory(category: RealmCategory) = category.toCategory()

    fun toChannel(channel: RealmChannel) = channel.toChannel()

    fun toMovie(movie: RealmMovie) = movie.toMovie()

    fun toSeries(series: RealmSeries, episodes: List<Episode>) = series.toSeries(episodes)

    fun toEpisode(episode: RealmEpisode, playback: RealmPlayback?) = episode.toEpisode(playback)
}
