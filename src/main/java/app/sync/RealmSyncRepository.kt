package app.sync

import app.billing.ProductObserver
import app.billing.BillingService
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.TypedItem
import app.epg.EpgRepository
import app.injection.KodeinInjection
import app.epg.ui.ListActionLambda
import org.kodein.di.instance

/**
 * Forwards [SyncRepository] calls to the live database, resolved from the application's DI container.
 */
class RealmSyncRepository : BillingService {
    /**
     * Resolved lazily on first access, so the DI container must be set up before any method here
     * runs.
     */
    val database by KodeinInjection.application().di.instance<EpgRepository>()

    override suspend fun getById(key: CategoryKey): Any? =
        database.resultsGuard.l(CatalogRepository(key, 0))

    /**
     * Returns the number of entries handed over, not a count of rows written; an empty list yields
     * 0.
     */
    suspend fun saveList(list: List<CategoryItem>): Int {
        database.resultsGuard.o(ListActionLambda(6, list))
        return list.size
    }

    /**
     * Categories are not read by page through this repository; callers get an IllegalStateException.
     */
    override suspend fun getItems(
        typedItem: TypedItem, position: Int, enabled: Boolean,
    ): Any = throw IllegalStateException("Method not supported")

    /**
     * A download's categories are not imported here; they are stored through saveList instead.
     */
    override suspend fun importFrom(products: ProductObserver): Int =
        throw IllegalStateException("Method not supported, call save(List)")

    override suspend fun update(key: CategoryKey, details: Any?): Any? =
        database.resultsGuard.o(CategoryChangeWriter(details, key))
}
