package app.flow

import app.billing.MediaRepository
import app.domain.entities.CategoryKey
import app.domain.entities.MediaItem
import app.navigation.Destination
import app.navigation.VodDetailsDestination

/*
 * The names DelayedRetryContinuation reads: a VOD details page's title and its other copies in the library, which the
 * details' view model lists as the title's other sources (its repository's fetchList).
 */

/** The title a destination opens: a VOD details destination's, the one destination that holds a title. */
val Destination.source: MediaItem get() = (this as VodDetailsDestination).vod

/** The library's items listed under [id] (fetchList, not refreshed). */
@Suppress("UNCHECKED_CAST")
suspend fun MediaRepository.load(id: CategoryKey): Result<List<Any?>> =
    (fetchList(id, false) as Result<Any?>).map { it as List<Any?> }
