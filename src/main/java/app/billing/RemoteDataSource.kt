package app.billing

import app.domain.entities.CategoryKey
import app.domain.entities.Epg
import app.domain.entities.EpgSource
import domain.download.CatalogSource
import kotlinx.coroutines.flow.Flow

/**
 * The stored EPG sources and their programmes, in the databases.
 */
interface RemoteDataSource {
    suspend fun insert(source: EpgSource): EpgSource

    suspend fun delete(source: EpgSource)

    /** Reads the source's downloaded guide into its programmes; the count stored. */
    suspend fun store(source: EpgSource, payload: CatalogSource): Result<Long>

    suspend fun getAll(): List<EpgSource>

    fun observeAll(): Flow<List<EpgSource>>

    /** The programmes of a channel, from the EPG source of its playlist. */
    suspend fun getEpgs(channelId: CategoryKey): List<Epg>
}
