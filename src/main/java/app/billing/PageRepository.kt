@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.callbacks.DispatchingLambda
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import app.domain.entities.TypedItem
import app.domain.entities.WatchedChange
import app.epg.EpisodeRepository
import app.guide.LazyListItems
import app.home3.AccountDao
import app.home3.AccountDaoImpl
import app.home3.PlaybackProgress
import app.json.JsonPathUtils
import app.keys.KeyMapper
import app.resolve.TypeResolver
import app.sync.RealmSyncRepository
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

class PageRepository(
    private val local: BillingService,
    private val bindings: Map<Any?, Any?>
) : EpisodeLoader {
    /**
     * Built once, so every page load and category query goes through the same engine.
     */
    private val store: SyncEngine = SyncEngine(local, bindings)

    override suspend fun loadPage(spec: TypedItem, id: Int, remote: Boolean): Any? {
        return store.storeItems(spec, id, remote)
    }

    suspend fun fetchItems(spec: CatalogSpec): Result<Int> {
        return runCatching {
            // The provider data key picks the purchase repository from bindings; a missing or
            // mismatched entry becomes a failed Result.
            val repo = JsonPathUtils.valueFor(KeyMapper.toKey(spec.providerData), bindings) as PurchaseRepository
            val items = repo.fetchPurchases(spec)
            (local as RealmSyncRepository).saveList(items)
        }
    }

    suspend fun refresh(key: CategoryKey, authenticated: ProviderKind): Any? {
        return store.queryItems(key, LocalSource)
    }

    suspend fun queryList(contentType: ContentType, spec: CatalogSpec): Result<List<*>> {
        return runCatching {
            val episodes = (local as RealmSyncRepository)
                .database
                .value as EpisodeRepository
            episodes.resultsGuard.execute(DispatchingLambda(23, spec, contentType)) as List<*>
        }
    }

    suspend fun submitRequest(spec: CategoryKey, seasonKey: WatchedChange): Result<CategoryItem> {
        @Suppress("UNCHECKED_CAST")
        val token = typeToken(AppStateTypeToken().superType) as JVMTypeToken<AccountDao>
        // Lazy delegate: the container is only consulted on first access, which happens only when
        // products succeed.
        val appState: AccountDao by TypeResolver.instance(
            LazyListItems.findContainer(),
            GenericJVMTypeTokenDelegate(token, AccountDao::class.java)
        )
        val details: Result<CategoryItem> = runCatching {
            (local as RealmSyncRepository).queryDetails(spec, seasonKey)
        }
        // Runs even if details failed; its failure is kept here and never reaches the caller.
        val products: Result<CategoryItem> = runCatching {
            (local as RealmSyncRepository).queryProducts(spec)
        }
        // Publishes the loaded item's type to the account's favourites store.
        if (products.isSuccess) {
            val item = products.getOrThrow()
            (appState as AccountDaoImpl).favoritesStore.update(PlaybackProgress.fromType(item.type))
        }
        // Always the details outcome, whether or not the products step and favourites update ran.
        return details
    }
}
