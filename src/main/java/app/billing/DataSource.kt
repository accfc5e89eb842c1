package app.billing

import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Epg
import app.domain.entities.EpgSource
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * The EPG sources and the guide: sources saved, refreshed, listed and deleted, and the programmes
 * of a channel or of a group's channels over a time window. Failures come back in the Result.
 */
interface DataSource {
    /** Deletes the source, its programmes and its scheduled refresh. */
    suspend fun save(source: EpgSource): Result<Unit>

    /** Downloads the source's guide and stores its programmes; the count stored. */
    suspend fun fetchDelay(source: EpgSource): Result<Long>

    suspend fun filterByRange(categoryId: CategoryKey, range: ClosedRange<Instant>): Result<List<Epg>>

    suspend fun loadList(categoryId: CategoryKey): Result<List<Epg>>

    suspend fun buildResult(category: CategoryItem, range: ClosedRange<Instant>?): Result<TvData>

    suspend fun loadPage(): Result<List<EpgSource>>

    fun getAll(): Flow<List<EpgSource>>

    /** Saves a new or edited source, scheduling its refresh. */
    suspend fun refresh(source: EpgSource): Result<EpgSource>
}
