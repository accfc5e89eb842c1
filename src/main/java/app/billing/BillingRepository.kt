package app.billing

import domain.download.ApkFileProvider

/** The premium offer: its products, a purchase, the account's status and the restore of its purchases. */
interface BillingRepository : PremiumResolver {
    suspend fun fetchOptions(): Result<List<Product>>

    /** Buys [product] from the screen of [activity]; a purchase needs a signed-in account. */
    suspend fun purchase(activity: ApkFileProvider, product: Product): Result<PurchaseResult>

    suspend fun fetch(): Result<EntitlementStatus>

    suspend fun restorePurchases(): Result<EntitlementStatus>
}

/** The same, under the names the purchase and status loaders use. */
typealias PurchaseService = BillingRepository
