package app.domain.entities

/*
 * The names the movie and series repositories (app.billing.MediaRepository) give the library's
 * entities.
 */

/** A movie's or a series' id. */
typealias MediaId = CategoryKey

/** A section whose items are read page by page: a category or a group. */
typealias FeedDescriptor = TypedItem

typealias PagedResult = WriteResult

/** The items read, as a page. */
fun List<Any?>.toRemoteList(): WriteResult = ItemsResult(this)
