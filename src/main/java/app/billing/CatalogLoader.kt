package app.billing

import app.domain.entities.Replay
import io.ktor.http.Url

/**
 * Loads the catch-up stream of a replay.
 */
interface CatalogLoader {
    suspend fun loadCatalog(replay: Replay): Result<Url>
}
