package app.data

import app.billing.MediaRepository
import app.billing.ReplayRepository
import app.domain.entities.Channel
import app.domain.entities.ContentQuery
import app.domain.entities.MediaItem
import app.domain.entities.WriteResult

/*
 * A content type's watched items as the History page's rows read them (app/ui/actions' ProvidersListLoader): the first
 * page of its history group, at most [HISTORY_ITEMS] items, as the built History page reads them.
 */

private const val HISTORY_ITEMS = 50

/** A page of watched items of one kind. */
class WatchedItems<T>(val page: WriteResult)

/** The movies or series watched. */
suspend fun fetchAll(source: MediaRepository, query: ContentQuery): Result<WatchedItems<MediaItem>> =
    source.loadPage(query, HISTORY_ITEMS, false).map { WatchedItems(it) }

/** The channels watched. */
@Suppress("UNCHECKED_CAST")
suspend fun fetchAll(source: ReplayRepository, query: ContentQuery): Result<WatchedItems<Channel>> =
    (source.loadPage(query, HISTORY_ITEMS, false) as Result<WriteResult>).map { WatchedItems(it) }
