package app.billing

import app.domain.entities.CatalogSpec
import kotlinx.coroutines.flow.Flow

/** The playlists repository, as the playlist picker and the active playlist read it. */
interface RepositoryHolder {
    suspend fun getPlaylists(): List<CatalogSpec>

    fun observePlaylists(): Flow<List<CatalogSpec>>
}
