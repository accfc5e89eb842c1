package app.sync4

import app.billing.BillingClientApi
import app.billing.BillingListener
import app.billing.BillingService
import app.billing.LocalSourceAccess
import app.billing.ProductDetailsListener
import app.billing.ProductObserver
import app.billing.ProviderAccess
import app.billing.PurchaseRepository
import app.billing.StreamSourceProvider
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.ContentType
import app.injection.KodeinInjection
import app.mapping.sourceType
import app.sync.RealmSyncRepository
import domain.download.CatalogSource
import org.kodein.di.direct
import org.kodein.di.instance

/* What the refresh worker refreshes a playlist's library with: its provider's downloads imported into the library's tables. */

/** A library table, refreshed by [refresher]. */
class LibraryContent(val refresher: LibraryRefresher)

/** Refreshes the [type] table of the library from a playlist's provider. */
class LibraryRefresher(private val type: ContentType) {
    /** Downloads the playlist's catalog of this type and imports it; the count imported. */
    suspend fun refresh(spec: CatalogSpec): Result<Int> = runCatching {
        val provider = spec.providerData.sourceType()
        val di = KodeinInjection.di.direct
        val (download, table) = when (type) {
            ContentType.Live -> di.instance<StreamSourceProvider>(tag = provider) to di.instance<BillingClientApi>()
            ContentType.Movies -> di.instance<ProductDetailsListener>(tag = provider) to di.instance<BillingListener>()
            else -> di.instance<ProviderAccess>(tag = provider) to di.instance<LocalSourceAccess>()
        }
        val file = download.fetchPage(spec) as CatalogSource
        try {
            table.importFrom(download.fetchPageFor(spec, file) as ProductObserver)
        } finally {
            file.deleteFile()
        }
    }
}

/** Refreshes the playlist's categories from its provider. */
class CategoryRefresher {
    /** The count of categories stored. */
    suspend fun refresh(spec: CatalogSpec): Result<Int> = runCatching {
        val di = KodeinInjection.di.direct
        val categories = di.instance<PurchaseRepository>(tag = spec.providerData.sourceType()).fetchPurchases(spec) as List<*>
        (di.instance<BillingService>() as RealmSyncRepository).saveList(categories.map { it as CategoryItem })
    }
}
