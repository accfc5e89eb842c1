package app.person

import app.billing.ExternalItem
import app.domain.entities.Description
import app.domain.entities.ItemKey
import app.domain.entities.Movie
import app.domain.entities.Visual
import kotlin.time.Duration
import kotlinx.datetime.LocalDate
import kotlinx.datetime.YearMonth
import time.ReleaseDate

/*
 * What TMDB's requests read and write under their own names: a stored movie's fields, the values they build from
 * TMDB's answers, and a movie's copy with TMDB's details.
 */

val Movie.imdbCode: Long? get() = tmdbId

val Movie.media: Movie get() = this

val Movie.showId: Long? get() = tmdbId

val Movie.contentId: ItemKey get() = name

val Movie.firstAirDate: LocalDate? get() = releaseDate

/** The name titles are matched and searched by: the clean one when the import made one. */
val ItemKey.title: String get() = cleanName ?: providerName

val ItemKey.displayName: String get() = providerName

/** TMDB's metadata for a stored movie: its id there, title, texts, runtime, release date, rating and images. */
fun Movie.copy(
    showId: Long?,
    contentId: ItemKey,
    provider: Description,
    duration: Duration?,
    firstAirDate: LocalDate?,
    voteAverage: Double?,
    visual: Visual,
) = Movie(
    identifier, category, showId, contentId, favoriteStatus, visibility, duration, voteAverage, firstAirDate,
    visual, provider, lastModificationDate, extensions, playback, hasDetails, badMetaData, youtubeTrailer,
)

/** A description: [snapshotEpgUrl] is the short text (TMDB's tagline), [title] the long one (the overview). */
fun ProviderRef(snapshotEpgUrl: String?, title: String?) = Description(snapshotEpgUrl, title)

/** Images: the poster, the poster in high quality, the backdrop in high quality, the card's backdrop and the logo. */
fun Visual(thumbnailUrl: String?, iconUrl: String?, backgroundUrl: String?, cardImageUrl: String?, coverUrl: String?) =
    Visual(thumbnailUrl, iconUrl, backgroundUrl, cardImageUrl, coverUrl)

/** A series of a TMDB list, first aired on [date]. */
fun ExternalItem(id: Long, name: String, date: LocalDate, originalName: String, posterPath: String?, backdropPath: String?) =
    ExternalItem(id, name, ReleaseDate(YearMonth(date.year, date.month)), originalName, posterPath, backdropPath)

/** A movie of a TMDB list: its title and original title ([tagline]), released in [documentDate]. */
fun ExternalItem(id: Long, title: String, documentDate: ReleaseDate, tagline: String, poster: String?, cover: String?) =
    ExternalItem(id, title, documentDate, tagline, poster, cover)
