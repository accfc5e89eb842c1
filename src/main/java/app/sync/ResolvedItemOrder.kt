package app.sync

import app.billing.ExternalItem
import app.domain.entities.Movie
import app.domain.entities.Series

/**
 * Orders the local movies (kind 0) or series (any other kind) found for another catalog's items as
 * that catalog listed them, by their TMDB id.
 */
class ResolvedItemOrder(private val kind: Int, items: List<ExternalItem>) : Comparator<Any?> {
    private val positions = items.withIndex().associate { (index, item) -> item.id to index }

    override fun compare(a: Any?, b: Any?): Int = compareValues(positions[tmdbId(a)], positions[tmdbId(b)])

    private fun tmdbId(item: Any?): Long? = if (kind == 0) (item as Movie).tmdbId else (item as Series).tmdbId
}
