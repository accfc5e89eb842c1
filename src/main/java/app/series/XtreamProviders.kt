package app.series

import app.billing.ProductDetailsListener
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.ChannelEntry
import app.files.readPatch
import app.injection.KodeinInjection
import app.playlist.parse.PlaylistSourceFactory
import domain.download.ApkFileProvider
import domain.download.CatalogPage
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance

/** The live channels provider, under the name app/di3 binds. */
typealias XtreamClient = CatalogPager

/** The VOD provider, under the name app/di3 binds. */
typealias MovieRepository = CatalogSyncB

/** The Xtream VOD provider: the movie catalog's download, and a movie's details. */
class CatalogSyncB : ProductDetailsListener {
    @JvmField
    val client: Lazy<HttpClient> = lazy { KodeinInjection.di.direct.instance<HttpClient>() }

    val httpClient: HttpClient
        get() = client.value

    /** The details of the movie [key], from its playlist's server. */
    override suspend fun resolveRequest(key: CategoryKey): ChannelEntry {
        val resolver: RepositoryHolder by KodeinInjection.get().di.instance()
        val spec = resolver.fetchPlaylist(key.playlistId).getOrThrow()
        val response = withContext(Dispatchers.IO) { InfoFetcher(this@CatalogSyncB, spec.providerData, key).fetch() }
        return withContext(Dispatchers.Default) { VodInfoFetcher(response, key).fetch() }
    }

    /** Downloads the playlist's movies into the gzip cache file "movies#<playlist id>.json". */
    override suspend fun fetchPage(spec: CatalogSpec): CatalogSource {
        val files: ApkFileProvider by KodeinInjection.get().di.instance()
        val cache = files.createLoader().directory.readPatch("movies#${spec.id}.json")
        try {
            val statement: HttpStatement = W6.h_2.g1(Ca.U_2.c, CatalogSnapshotBuilderOne(this, spec.providerData, null))
            CatalogPage(false, cache).use { page -> statement.execute { it.readPackets(page) } }
            return cache
        } catch (failure: Throwable) {
            // No partly written catalog is left behind.
            cache.deleteFile()
            throw failure
        }
    }

    override fun fetchPageFor(spec: CatalogSpec, source: CatalogSource) = PlaylistSourceFactory(spec, source, 3)

    override suspend fun fetchItem(key: CategoryKey) = throw IllegalStateException("Not implementable")

    override suspend fun refresh() = throw IllegalStateException("Not implementable")
}
