package app.billing

import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.TypedItem
import kotlinx.coroutines.flow.Flow

/**
 * Combines the movie or series table with its lookups, an item observed as it changes and the
 * sections of a playlist.
 */
interface PlaylistSource : BillingClientApi, ProviderDataSource {
    fun observeById(id: CategoryKey): Flow<Any?>

    suspend fun getSections(spec: CatalogSpec, withShowHidden: Boolean): List<TypedItem>
}
