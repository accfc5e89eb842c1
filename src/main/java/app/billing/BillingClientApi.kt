package app.billing

import app.domain.entities.CategoryKey
import app.domain.entities.TypedItem

/**
 * One table of the library (channels, movies, series or categories): an item by id, the items of a
 * group page by page, a change to an item, and the import of a provider's download.
 */
interface BillingClientApi {
    suspend fun getById(id: CategoryKey): Any?

    /**
     * page and flag (the hidden items too) are forwarded as given.
     */
    suspend fun getItems(item: TypedItem, page: Int, flag: Boolean): Any?

    suspend fun update(id: CategoryKey, changes: Any?): Any?

    suspend fun importFrom(source: ProductObserver): Int
}
