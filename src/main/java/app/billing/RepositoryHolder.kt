package app.billing

import app.domain.entities.CatalogSpec
import kotlinx.coroutines.flow.Flow

/** The playlists repository, as the playlist picker and the active playlist read it. */
interface RepositoryHolder {
    suspend fun getPlaylists(): List<CatalogSpec>

    fun observePlaylists(): Flow<List<CatalogSpec>>

    /** The playlist of the given id; a failure when there is none. */
    suspend fun fetchPlaylist(playlistId: String): Result<CatalogSpec>
}
