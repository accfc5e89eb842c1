package C0

import app.domain.entities.MediaItem

/**
 * The order of an actor's titles in the library (kind 3 their movies, 2 their series): the newest first, those
 * without a release date last.
 */
class n_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((b as MediaItem).releaseDate, (a as MediaItem).releaseDate)
}
