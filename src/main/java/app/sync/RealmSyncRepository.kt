package app.sync

import app.billing.ProductObserver
import app.billing.SyncRepository
import app.domain.entities.Details
import app.domain.entities.ImageKey
import app.domain.entities.TypedItem
import app.epg.EpgRepository
import app.injection.KodeinInjection
import app.callbacks.DispatchingLambda
import app.epg.ui.ListActionLambda
import org.kodein.di.instance

/**
 * Forwards [SyncRepository] calls to the live database, resolved from the application's DI container.
 */
class RealmSyncRepository : SyncRepository {
    /**
     * Resolved lazily on first access, so the DI container must be set up before any method here
     * runs.
     */
    private val database by KodeinInjection.application().di.instance<EpgRepository>()

    override suspend fun queryProducts(key: ImageKey): Any =
        database.resultsGuard.l(CatalogRepository(key, 0))

    /**
     * Returns the number of entries handed over, not a count of rows written; an empty list yields
     * 0.
     */
    suspend fun saveList(list: List<String>): Int {
        database.resultsGuard.o(ListActionLambda(6, list))
        return list.size
    }

    /**
     * Purchases cannot be started through this repository; callers get an IllegalStateException.
     */
    override suspend fun launchPurchase(
        typedItem: TypedItem, position: Int, enabled: Boolean,
    ): Any = throw IllegalStateException("Method not supported")

    /**
     * Acknowledgement is not supported here; persisting goes through saveList instead.
     */
    override suspend fun acknowledgePurchase(products: ProductObserver): Any =
        throw IllegalStateException("Method not supported, call save(List)")

    override suspend fun queryDetails(key: ImageKey, details: Any): Any =
        database.resultsGuard.o(DispatchingLambda(24, (details as Details), key))
}
