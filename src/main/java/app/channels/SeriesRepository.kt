/*
 * Serves series data for a playlist provider, with all dependencies taken from Kodein.
 * resolveRequest looks up the playlist's spec and sends the details request through SeriesSyncJob
 * on the IO dispatcher. It then maps a successful response with SeriesDetailsMapper, or throws the
 * error that the injected ProviderTag builds from the response. fetchPage streams a catalogue into
 * a per-spec JSON file and deletes that file if any step fails.
 */
package app.channels

import app.injection.KodeinInjection
import app.billing.RepositoryHolder as CatalogResolver
import app.billing.ProviderAccess
import app.billing.ProviderTag
import domain.download.ApkFileProvider
import domain.download.CatalogPage
import domain.download.CatalogSource
import app.domain.entities.CatalogSpec
import app.domain.entities.ItemPage
import app.domain.entities.Series
import app.billing.ProductObserver
import app.files.readPatch
import app.playlist.parse.PlaylistSourceFactory
import io.ktor.client.HttpClient
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance

class SeriesRepository : ProviderAccess {
    /**
     * This is a Kodein delegate, resolved when first accessed, and SeriesSyncJob sends its request
     * through this client.
     */
    val client: HttpClient by KodeinInjection.kodein().di.instance()

    override suspend fun resolveRequest(
        key: ItemPage,
    ): Series {
        val resolver: CatalogResolver by KodeinInjection.kodein().di.instance()
        // A failed playlist lookup is rethrown here, before any network call is made.
        val spec = resolver.fetchPlaylist(key.playlistId).getOrThrow()

        val response = withContext(Dispatchers.IO) {
            SeriesSyncJob(this@SeriesRepository, spec, spec.providerData, key).run(this)
        }

        if (response.status.isSuccess()) {
            return withContext(Dispatchers.IO) {
                SeriesDetailsMapper(response, key, spec).map(this)
            }
        }

        // Any non-success status ends up here, and the response is handed to the provider's error
        // factory.
        throw KodeinInjection.kodein().direct.instance<ProviderTag>().createError(response)
    }

    override suspend fun fetchItem(
        key: ItemPage,
    ) {
        error("Not implementable")
    }

    override suspend fun fetchPage(
        spec: CatalogSpec,
    ): CatalogSource {
        val context: ApkFileProvider by KodeinInjection.kodein().di.instance()
        // The output file is created before the request starts, so the catch block can remove it
        // if the request or the collection throws.
        val output = context.createLoader().directory.readPatch(
            "series#${spec.id}.json"
        )

        try {
            val statement = withContext(Dispatchers.IO) {
                SetupLambda(this@SeriesRepository, spec, spec.providerData)(this)
            }

            val isNewData = false

            // `use` closes the page even when the collector throws, before the catch block deletes
            // the file.
            CatalogPage(isNewData, output).use { page ->
                withContext(Dispatchers.IO) {
                    CollectorLambda(statement, page)(this)
                }
            }
            return output
        } catch (e: Throwable) {
            // The partially written file is not kept
            output.deleteFile()
            throw e
        }
    }

    override fun fetchPageFor(
        spec: CatalogSpec,
        source: CatalogSource,
    ): ProductObserver {
        return PlaylistSourceFactory(spec, source, 1)
    }

    override suspend fun refresh(): List<CatalogSpec> {
        error("Not implementable")
    }
}
