/*
 * Adds an Xtream playlist to the app's library from a JSON catalog, all inside the constructor,
 * which blocks until the work is done. It starts an XtreamServer on the catalog, waits for the
 * app's start job, signs in through the Xtream CredentialsValidator and builds a CatalogSpec
 * around the account it returns. The categories are saved first, then channels, movies and series
 * are each fetched and imported the same way. close only stops the server.
 */
package app.home2

import app.billing.BillingListener
import app.billing.BillingService
import app.billing.CredentialsValidator
import app.billing.LocalSourceAccess
import app.billing.ProductDetailsListener
import app.billing.ProductObserver
import app.billing.ProviderAccess
import app.billing.ProviderSource
import app.billing.PurchaseRepository
import app.billing.StreamSourceProvider
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.EpgPreferences
import app.domain.entities.NotSynced
import app.domain.entities.RefreshPreferences
import app.epg.EpgRepository
import app.injection.KodeinInjection
import app.sync.RealmSyncRepository
import domain.download.CatalogSource
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.kodein.di.direct
import org.kodein.di.instance
import xtream.XtreamServer

/**
 * A playlist as a user adds it: a stand-in Xtream server started on [catalog], signed in to, and its categories,
 * channels, movies and series downloaded into the library under the playlist [id], once the app's start has opened
 * the databases.
 */
class StandInPlaylist(catalog: String, id: String = "p1") : AutoCloseable {
    /**
     * The catalog must be a JSON object; any other JSON value fails this cast with a
     * ClassCastException.
     */
    val server = XtreamServer(Json.parseToJsonElement(catalog) as JsonObject)

    init {
        runBlocking {
            // Joining the start job first means that none of the imports below runs before the
            // app's start has opened the databases.
            KodeinInjection.inject<EpgRepository>().job.join()
            val di = KodeinInjection.di.direct
            val xtream = di.instance<CredentialsValidator>(tag = ProviderType.Xtream)
                .validate(XtreamCredentials(Url("${server.url}?username=demo&password=secret")))
            // The id given to the constructor becomes the playlist id that every library entry is
            // keyed by, as in CategoryKey("p1", ...) in the tests.
            val spec = CatalogSpec(id, "Stand-in", xtream as app.domain.entities.Xtream, RefreshPreferences(true, true, true, 0L, null), EpgPreferences(null), NotSynced.INSTANCE, true)
            @Suppress("UNCHECKED_CAST")
            (di.instance<BillingService>() as RealmSyncRepository)
                .saveList(di.instance<PurchaseRepository>(tag = ProviderType.Xtream).fetchPurchases(spec) as List<CategoryItem>)
            val live = di.instance<StreamSourceProvider>(tag = ProviderType.Xtream)
            // The same two steps run for each kind of content: fetchPage gives the downloaded
            // CatalogSource, fetchPageFor reads it into a ProductObserver, and the library's
            // importFrom stores the entries.
            di.instance<ProviderSource>().importFrom(live.fetchPageFor(spec, live.fetchPage(spec) as CatalogSource) as ProductObserver)
            val movies = di.instance<ProductDetailsListener>(tag = ProviderType.Xtream)
            di.instance<BillingListener>().importFrom(movies.fetchPageFor(spec, movies.fetchPage(spec) as CatalogSource) as ProductObserver)
            val shows = di.instance<ProviderAccess>(tag = ProviderType.Xtream)
            di.instance<LocalSourceAccess>().importFrom(shows.fetchPageFor(spec, shows.fetchPage(spec) as CatalogSource) as ProductObserver)
        }
    }

    /**
     * Stops only the server; nothing here removes what was imported.
     */
    override fun close() = server.close()
}

/**
 * Lets every tag above be written as ProviderType.Xtream; being private, the alias is visible only
 * in this file.
 */
private typealias ProviderType = app.billing.ProviderType
