/*
 * Serves catalog and episode data by pairing a local BillingService with provider bindings. Page
 * loads and refreshes go through a SyncEngine built from the same pair. List fetches, queries and
 * item updates cast local to RealmSyncRepository and work on it directly. They return Result, so a
 * missing binding or a failed cast comes back as a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.sync.CategoryQuery
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import app.domain.entities.TypedItem
import app.domain.entities.WatchedChange
import app.di.appContainer
import app.home3.AccountDao
import app.home3.AccountDaoImpl
import app.home3.PlaybackProgress
import app.mapping.sourceType
import app.sync.RealmSyncRepository
import org.kodein.di.Instance
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class PageRepository(
    private val local: BillingService,
    private val bindings: Map<Any?, Any?>
) : EpisodeLoader {
    /**
     * The engine gets the same local and bindings, so it uses the same storage and providers as
     * this class.
     */
    private val store: SyncEngine = SyncEngine(local, bindings)

    override suspend fun loadPage(spec: TypedItem, id: Int, remote: Boolean): Any? {
        return store.loadPage(spec, id, remote)
    }

    suspend fun fetchItems(spec: CatalogSpec): Result<Int> {
        return runCatching {
            // The repository is picked by the spec's provider source type. A missing key makes
            // getValue throw, and runCatching turns that into a failure.
            val repo = bindings.getValue(spec.providerData.sourceType()) as PurchaseRepository
            val items = repo.fetchPurchases(spec)
            (local as RealmSyncRepository).saveList(items as List<CategoryItem>)
        }
    }

    suspend fun refresh(key: CategoryKey, authenticated: ProviderKind): Any? {
        return store.queryItems(key, LocalSource.instance)
    }

    suspend fun queryList(contentType: ContentType, spec: CatalogSpec): Result<List<*>> {
        return runCatching {
            val episodes = (local as RealmSyncRepository)
                .database
                .resultsGuard
            episodes.l(CategoryQuery(true, spec, contentType)) as List<*>
        }
    }

    suspend fun submitRequest(spec: CategoryKey, seasonKey: WatchedChange): Result<CategoryItem> {
        @Suppress("UNCHECKED_CAST")
        val token = typeToken(AppStateTypeToken().superType) as JVMTypeToken<AccountDao>
        // The AccountDao comes from the app container through a delegate, when appState is read.
        // That read happens only after a successful re-read.
        val appState: AccountDao by appContainer().di.Instance(
            GenericJVMTypeTokenDelegate(token, AccountDao::class.java)
        )
        val details: Result<CategoryItem> = runCatching {
            (local as RealmSyncRepository).update(spec, seasonKey) as CategoryItem
        }
        // The item is read again after the update. Only this read decides whether the favourites
        // store is updated.
        val products: Result<CategoryItem> = runCatching {
            (local as RealmSyncRepository).getById(spec) as CategoryItem
        }
        // Publishes the loaded item's type to the account's favourites store.
        if (products.isSuccess) {
            // An exception from the favourites update is outside runCatching, so it reaches the
            // caller.
            val item = products.getOrThrow()
            (appState as AccountDaoImpl).favoritesStore.update(PlaybackProgress.fromType(item.type))
        }
        // The caller gets the update's result, even when the re-read failed.
        return details
    }
}
