/*
 * Sells and checks premium through RevenueCat's shared Purchases instance, for the account
 * AuthRepository reports. fetchOptions turns each store product into a one-time purchase or a
 * subscription, depending on whether it has a period. purchase checks sign-in, the current
 * entitlement and the product's presence before it opens the store's purchase. fetch, loadStatus
 * and restorePurchases all go through customer, which logs the store in or out to match the
 * account before it reads entitlements.
 */
package app.status

import app.billing.AuthRepository
import app.billing.BillingRepository
import app.billing.Canceled
import app.billing.EntitlementStatus
import app.billing.NotPremium
import app.billing.OneTimePurchase
import app.billing.Period
import app.billing.PeriodUnit
import app.billing.Premium
import app.billing.Product
import app.billing.PurchaseDenialReason
import app.billing.PurchaseResult
import app.billing.Subscription
import app.billing.Success
import app.domain.entities.AlreadyEntitled
import app.domain.entities.NotLoggedIn
import app.injection.KodeinInjection
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.StoreProduct
import domain.download.ApkFileProvider
import org.kodein.di.instance

/** The premium offer through the store (RevenueCat), for the signed-in account. */
class PurchaseManager : BillingRepository {
    private val auth: AuthRepository by KodeinInjection.di.instance()
    private val store get() = Purchases.sharedInstance

    override suspend fun fetchOptions(): Result<List<Product>> = runCatching {
        store.products.map { product ->
            val period = product.period
            if (period == null) {
                OneTimePurchase(product.id, product.title, product.price)
            } else {
                // The unit is matched by position, so PeriodUnit must list its units in the same
                // order as the store's period units.
                Subscription(product.id, product.title, Period(period.value, PeriodUnit.entries[period.unit.ordinal]), product.price)
            }
        }
    }

    override suspend fun purchase(activity: ApkFileProvider, product: Product): Result<PurchaseResult> {
        // Purchases are the account's: nobody signed in, nothing to buy.
        if (auth.currentUser().isFailure) return Result.failure(NotLoggedIn)
        // If the status check fails, getOrNull gives null and the purchase goes ahead.
        if (fetch().getOrNull() is Premium) return Result.failure(AlreadyEntitled)
        // The store's product is looked up again by the sku, because purchase needs the store's
        // own object.
        val storeProduct: StoreProduct = store.products.firstOrNull { it.id == product.sku }
            ?: return Result.failure(NoSuchElementException("No product ${product.sku}"))
        // A user cancelling becomes the Canceled result; any other store error stays a failure.
        return runCatching {
            store.purchase(activity.context, storeProduct)
            Success.INSTANCE
        }.recoverCatching { if (it is PurchasesException && it.userCancelled) Canceled.INSTANCE else throw it }
    }

    override suspend fun fetch(): Result<EntitlementStatus> = customer { store.customerInfo() }

    override suspend fun loadStatus(): Result<EntitlementStatus> = fetch()

    override suspend fun restorePurchases(): Result<EntitlementStatus> = customer { store.restorePurchases() }

    /** The status of the signed-in account's customer, not premium when signed out. */
    private fun customer(info: () -> com.revenuecat.purchases.CustomerInfo): Result<EntitlementStatus> = runCatching {
        val account = auth.currentUser().getOrNull()
        if (account?.uid == null) {
            // Logging out keeps a previous account's entitlements from being read while signed
            // out.
            store.logOut()
            return@runCatching NotPremium(PurchaseDenialReason.NoPurchase)
        }
        // The log-in comes before info() runs, so the customer info read is this account's.
        store.logIn(account.uid)
        if (info().activeEntitlements.isEmpty()) NotPremium(PurchaseDenialReason.NoPurchase) else Premium.instance
    }
}
