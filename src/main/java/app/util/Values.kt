package app.util

import app.domain.entities.Episode
import app.domain.entities.MediaItem
import app.domain.entities.Movie
import app.domain.entities.Playback
import app.domain.entities.Series
import kotlinx.datetime.Instant

/** The first of [values] that is not null; null when all are. */
fun <T> firstNonNull(vararg values: T?): T? = values.firstOrNull { it != null }

/** The first of [values] that is neither null nor blank; null when none is. */
fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

/** The epoch, for a date that is missing. */
fun Instant.Companion.epochInstant(): Instant = fromEpochMilliseconds(0)

/** Where [item] was left: a movie's playback, or that of the series' episode watched last; null for none. */
fun findTopRating(item: MediaItem): Playback? = when (item) {
    is Movie -> item.playback
    is Series -> item.episodes.mapNotNull { (it as Episode).playback }.maxByOrNull { it.date }
    else -> null
}
