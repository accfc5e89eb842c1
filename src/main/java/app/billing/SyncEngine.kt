/*
 * Downloads a provider catalog through a resolver picked by provider type, imports it into the
 * local repository and returns the stored item count. The download and the write are timed
 * separately in the log. The downloaded source is deleted once importing ends, whatever the
 * outcome. Each method returns failures as a Result instead of throwing.
 */
package app.billing

import android.util.Log
import domain.download.CatalogSource
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.TypedItem
import app.domain.entities.WriteResult
import app.mapping.sourceType
import kotlinx.datetime.Clock

open class SyncEngine(
    private val localRepository: BillingClientApi,
    private val handlers: Map<*, *>?,
): EpisodeLoader
{
    open suspend fun fetchAndStore(
        request: CatalogSpec
    ): Result<Int> {
        // A missing handler for the provider is reported as a failed result
        val resolver = runCatching { (handlers as Map<Any?, *>).getValue(request.providerData.sourceType()) as StreamSourceResolver }
            .getOrElse { return Result.failure(it) }

        // Exceptions from fetching, building or importing become a failed Result.
        return runCatching {
            val downloadStopwatch = Clock.System.now()
            val categories = resolver.fetchPage(request)
            // Subtracting two Instants yields a kotlin.time Duration, which prints in readable
            // units.
            val downloadDuration = Clock.System.now() - downloadStopwatch
            Log.i("Perf", "Download duration [${this::class.simpleName}] took $downloadDuration")

            // The finally deletes the downloaded source even when building or importing throws.
            try {
                val collection = resolver.fetchPageFor(request, categories as CatalogSource)
                val writeStopwatch = Clock.System.now()
                val count = localRepository.importFrom(collection as ProductObserver)
                val writeDur = Clock.System.now() - writeStopwatch
                Log.i("Perf", "Write duration for $count items [${this::class.simpleName}] took $writeDur")

                count
            } finally {
                (categories as CatalogSource).deleteFile()
            }
        }
    }

    open suspend fun queryItems(
        matcher: CategoryKey,
        sourceId: ProviderKind
    ): Result<Any?> =
        runCatching {
            when(sourceId) {
                LocalSource.instance -> localRepository.getById(matcher)
                // Provider types always fail here, so only subclasses overriding this method can
                // serve them.
                ProviderType.Tmdb -> error("Must be overridden")
                ProviderType.Xtream -> error("Must be overridden")
                ProviderType.OneStream -> error("Must be overridden")
                else -> error("Must be overridden")
            }
        }

    override suspend fun loadPage(
        collection: TypedItem,
        page: Int,
        canRename: Boolean
    ): Result<WriteResult> =
        runCatching {
            // A ClassCastException from this cast surfaces as a failed Result.
            localRepository.getItems(collection, page, canRename) as WriteResult
        }
}
