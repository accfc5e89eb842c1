/*
 * Gathers category items for every content type in turn, pausing between consecutive requests, and
 * returns them as one list. Each response must be a JSON array, which CategoryMapper maps on the
 * Default dispatcher into the shared result list. The other two overrides always throw.
 */
package app.series

import app.billing.PurchaseRepository
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.ContentType
import app.domain.entities.Playable
import app.injection.KodeinInjection
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import org.kodein.di.instance

class EpisodeFetcher : PurchaseRepository {
    private val client: HttpClient by KodeinInjection.get().di.instance()

    override suspend fun fetchPurchases(spec: CatalogSpec): List<CategoryItem> {
        val provider = spec.providerData
        val result = ArrayList<CategoryItem>()
        // With N entries, N requests are sent and N−1 pauses occur; for three entries that is 6000
        // ms of delay.
        val types = ContentType.entries
        for (type in types) {
            if (type != types.first()) delay(3000) // pause between consecutive requests
            val response = withContext(Dispatchers.IO) {
                client.get { url { provider.appendTo(this@get, type) } }
            }
            // A body that is not a JSON array makes this throw, which ends the whole loop.
            val items = response.body<JsonArray>()
            // The mapper is given the shared result list, so items from all types end up in one
            // list in type order.
            withContext(Dispatchers.Default) {
                (CategoryMapper(result, items, spec, type, null) as suspend CoroutineScope.() -> Any)(this)
            }
        }
        return result
    }

    /**
     * error throws IllegalStateException, so both remaining overrides fail whenever they are
     * called.
     */
    override suspend fun fetchPage(spec: CatalogSpec) = error("Not implemented")

    override fun fetchPageFor(spec: CatalogSpec, source: CatalogSource) = error("")
}
