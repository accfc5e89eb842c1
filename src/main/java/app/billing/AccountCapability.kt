package app.billing

import app.domain.entities.EpgSource
import domain.download.CatalogSource

/**
 * Downloads an EPG source's guide into a file of the cache.
 */
interface AccountCapability {
    suspend fun loadEpg(epg: EpgSource): CatalogSource
}
