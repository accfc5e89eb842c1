package app.domain.entities

import kotlinx.datetime.LocalDate
import time.ReleaseDate

/*
 * A stored movie or series as another catalog (TMDB) shows it: its id there, its title, visual and
 * release month.
 */

private fun ReleaseDate?.toLocalDate(): LocalDate? = this?.let { LocalDate(it.value.year, it.value.month, 1) }

fun Movie.copy(id: Long, title: ItemKey, visual: Visual, releaseDate: ReleaseDate?) = Movie(
    identifier, category, id, title, favoriteStatus, visibility, duration, ratingTenBased, releaseDate.toLocalDate(),
    visual, description, lastModificationDate, extensions, playback, hasDetails, badMetaData, youtubeTrailer,
)

fun Series.copy(id: Long, title: ItemKey, visual: Visual, releaseDate: ReleaseDate?) = Series(
    identifier, hasDetails, category, id, title, favoriteStatus, visibility, duration, ratingTenBased, releaseDate.toLocalDate(),
    visual, description, lastModificationDate, youtubeTrailer, badMetaData, episodes,
)
