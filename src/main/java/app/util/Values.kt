// Names the first commit calls under app.util (the VOD cards, the series and details mappers); their bodies are
// app/home3's Result.kt's, handed on to.
package app.util

import app.domain.entities.MediaItem
import app.domain.entities.Playback
import app.home3.findTopRating
import app.home3.selectBest
import kotlinx.datetime.Instant

/** The first of [values] that is not null; null when all are. */
@Suppress("UNCHECKED_CAST")
fun <T> firstNonNull(vararg values: T?): T? = app.home3.firstNonNull(*values) as T?

/** The first of [values] that is neither null nor blank; null when none is. */
fun firstNonBlank(vararg values: String?): String? = app.home3.firstNonBlank(*values)

/** The epoch, for a date that is missing. */
fun Instant.Companion.epochInstant(): Instant = selectBest()

/** Where [item] was left: a movie's playback, or that of the series' episode watched last; null for none. */
fun findTopRating(item: MediaItem): Playback? = item.findTopRating()
