/*
 * Fetches a playlist by the key's playlistId after casting the registry to EventSource.
 */
package app.billing

import app.domain.entities.CategoryKey

internal object ResourceResolver {
    suspend fun resolveName(registry: RepositoryHolder, ref: CategoryKey) =
        (registry as EventSource).fetchPlaylist(ref.playlistId)
}
