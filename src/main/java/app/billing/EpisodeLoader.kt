package app.billing

import app.domain.entities.TypedItem

/**
 * Loads one page of a group's items; reload asks for fresh data.
 */
interface EpisodeLoader {
    suspend fun loadPage(typedItem: TypedItem, page: Int, reload: Boolean): Any?
}
