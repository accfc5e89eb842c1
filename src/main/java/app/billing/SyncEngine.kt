package app.billing

import android.util.Log
import app.data.ItemEntity
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.TypedItem
import app.domain.entities.WriteResult
import app.mapping.toProviderType
import kotlinx.datetime.Clock

open class SyncEngine(
    private val localRepository: SeriesRepository,
    private val handlers: Map<ProviderType, StreamSourceResolver>,
): EpisodeLoader
{
    // Returns the number of saved items; every failure, including a missing handler, comes back as
    // Result.failure.
    open suspend fun fetchAndStore(
        request: CatalogSpec
    ): Result<Int> {
        // A missing handler for the provider is reported as a failed result
        val resolver = runCatching { handlers.getValue(request.provider.toProviderType()) }
            .getOrElse { return Result.failure(it) }

        return runCatching {
            val downloadStopwatch = Clock.System.now()
            // Categories fetched here are released in the finally block even if the second fetch
            // or the save throws.
            val categories = resolver.fetchPage(request)
            val downloadDuration = Clock.System.now() - downloadStopwatch
            Log.i("Perf", "Download duration [${this::class.simpleName}] took $downloadDuration")

            try {
                // The second fetch depends on the categories, so it must run before they are
                // released.
                val collection = resolver.fetchPageFor(request, categories)
                val writeStopwatch = Clock.System.now()
                val count = localRepository.saveCategory(collection)
                val writeDur = Clock.System.now() - writeStopwatch
                Log.i("Perf", "Write duration for $count items [${this::class.simpleName}] took $writeDur")

                count
            } finally {
                categories.release()
            }
        }
    }

    open suspend fun queryItems(
        matcher: CategoryKey,
        sourceId: LocalSource
    ): Result<ItemEntity> =
        runCatching {
            // Only the local source is served here; provider sources throw, so callers get a
            // failure unless a subclass handles them.
            when(sourceId) {
                LocalSource.instance -> localRepository.loadItems(matcher)
                ProviderType.Tmdb -> error("Must be overridden")
                ProviderType.Xtream -> error("Must be overridden")
                ProviderType.OneStream -> error("Must be overridden")
            }
        }

    override suspend fun loadPage(
        collection: TypedItem,
        page: Int,
        canRename: Boolean
    ): Result<WriteResult> =
        runCatching {
            // Exceptions from the write are returned as a failed result rather than thrown.
            localRepository.writeItems(collection, page, canRename)
        }
}
