/*
 * Wraps three ProviderDataSource calls in runCatching, so thrown exceptions come back as failed
 * Results.
 */
package app.billing

import app.domain.entities.CategoryKey

class PlaylistDataSource internal constructor(
    private val repo: ProviderDataSource,
) {
    suspend fun insertAll(playlists: List<ExternalItem>) = runCatching {
        repo.resolveItems(playlists)
    }

    suspend fun fetchRemote(options: CategoryKey) = runCatching {
        repo.getDetailsById(options)
    }

    suspend fun fetchById(id: String) = runCatching {
        // A non-list search result fails this cast, which also becomes a failure.
        repo.search(id) as List<Any?>
    }
}
