/*
 * Resolves the BillingRepository from Kodein and returns the fetched EntitlementStatus, or null
 * when the fetch fails.
 */
package app.browse

import app.billing.BillingRepository
import app.billing.EntitlementStatus
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

suspend fun fetchEntitlementStatus(): EntitlementStatus? {
    val repository: BillingRepository = KodeinInjection.di.direct.instance()
    return repository.fetch().getOrNull()
}
