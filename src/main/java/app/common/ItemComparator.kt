package app.common

import app.domain.entities.Channel
import app.domain.entities.Episode
import app.domain.entities.MediaItem
import app.domain.entities.Movie
import app.domain.entities.Series
import kotlinx.datetime.Instant

/**
 * The order of a Home row, newest first: by the date an item was added or changed (4: movies, 5: series), put in
 * the watchlist or the favorites (6: movies and series, 8: channels), or last watched (7: movies and series, 9:
 * channels). Items without that date come last.
 */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(dateOf(b), dateOf(a))

    private fun dateOf(item: Any?): Instant? = when (kind) {
        4, 5 -> (item as MediaItem).lastModificationDate
        6, 8 -> when (item) {
            is Channel -> item.favoriteStatus.date
            else -> (item as MediaItem).favoriteStatus.date
        }
        else -> when (item) {
            is Channel -> item.playback?.date
            is Movie -> item.playback?.date
            // A series was last watched when its last watched episode was.
            is Series -> item.episodes.mapNotNull { (it as Episode).playback?.date }.maxOrNull()
            else -> null
        }
    }
}
