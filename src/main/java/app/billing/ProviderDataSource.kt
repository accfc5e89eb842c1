package app.billing

import app.domain.entities.CategoryKey

/**
 * Lookups in the library: by title, the items related to one, and the local copies of a list of
 * items from another catalog.
 */
interface ProviderDataSource {
    suspend fun search(query: String): Any?

    suspend fun getDetailsById(id: CategoryKey): Any?

    suspend fun resolveItems(items: List<ExternalItem>): Any?
}
