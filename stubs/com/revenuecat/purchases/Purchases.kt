// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases; billing services are not rebuilt):
// a store that answers unpaid. It lists its products (by default one monthly subscription), a launched
// purchase ends cancelled (nothing is bought), restoring finds nothing, and a customer has no active
// entitlement unless a test's own call (grantEntitlement) gives one. Calls return their result
// directly; the customer is the app user id last logged in.
package com.revenuecat.purchases

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** A product of the store: its id, title, formatted price and, for a subscription, its billing period. */
class StoreProduct(val id: String, val title: String, val price: String, val period: Period?)

/** A subscription's billing period: [value] times [unit]. */
class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }
}

/** What the store knows of a customer: the entitlements that are active now. */
class CustomerInfo(val activeEntitlements: Set<String>)

/** A store call that did not complete; [userCancelled] when the user left the purchase. */
class PurchasesException(message: String, val userCancelled: Boolean) : Exception(message)

class Purchases private constructor() {
    @Volatile
    var products: List<StoreProduct> = listOf(StoreProduct("nextv_plus_monthly", "NexTv+", "€2.99", Period(1, Period.Unit.MONTH)))

    @Volatile
    var appUserID: String? = null
        private set

    private val entitlements = ConcurrentHashMap<String, Set<String>>()

    fun logIn(appUserID: String) {
        this.appUserID = appUserID
    }

    fun logOut() {
        appUserID = null
    }

    fun customerInfo() = CustomerInfo(appUserID?.let { entitlements[it] }.orEmpty())

    /** Shows the store's purchase sheet from [context]; nobody pays, so it ends cancelled. */
    fun purchase(context: Context, product: StoreProduct): CustomerInfo =
        throw PurchasesException("Purchase of ${product.id} cancelled", userCancelled = true)

    /** The store has no purchase to restore: the customer's info as it is. */
    fun restorePurchases(): CustomerInfo = customerInfo()

    fun removeUpdatedCustomerInfoListener() {}

    /** Gives [appUserID] the [entitlement] (in RevenueCat this follows a purchase; here only a test does it). */
    fun grantEntitlement(appUserID: String, entitlement: String) {
        entitlements.merge(appUserID, setOf(entitlement), Set<String>::plus)
    }

    companion object {
        @JvmStatic
        val sharedInstance = Purchases()
    }
}
