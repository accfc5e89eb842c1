package app.billing

import app.domain.entities.CatalogSpec
import app.domain.entities.PlaylistQuery

/**
 * Each call wraps a repository call, so exceptions come back as a failed Result instead of being
 * thrown.
 */
class PlaylistDataSource internal constructor(
    private val repo: ProviderDataSource,
) {
    suspend fun insertAll(playlists: List<CatalogSpec>) = runCatching {
        repo.fetchAll(playlists)
    }

    suspend fun fetchRemote(options: PlaylistQuery) = runCatching {
        repo.fetchItem(options)
    }

    suspend fun fetchById(id: String) = runCatching {
        repo.findEntry(id)
    }
}
