package app.purchases

import app.billing.BillingRepository
import app.billing.PremiumResolver
import app.status.PurchaseManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/** The premium offer and the account's premium status; see the README for the bindings to come. */
val purchasesModule: DI.Builder.() -> Unit = {
    bind<BillingRepository>() with singleton { PurchaseManager() }
    bind<PremiumResolver>() with singleton { instance<BillingRepository>() }
}
