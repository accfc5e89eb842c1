package app.ui.actions

import app.billing.NotPremium
import app.billing.PurchaseDenialReason
import app.billing.PurchaseService
import app.content.MediaState
import app.injection.KodeinInjection
import app.status.PurchaseManager
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Loads the purchase status into the given state. The cast throws ClassCastException if the bound
 * PurchaseService is not a PurchaseManager.
 */
class ProviderStateLoader : suspend (MediaState) -> Unit {
    override suspend fun invoke(favoritesState: MediaState) {
        val purchaseService = KodeinInjection.kodein().direct.instance<PurchaseService>()
        val result = (purchaseService as PurchaseManager).loadStatus()

        // Any failure while loading the status is shown as "not premium" with an unknown reason.
        favoritesState.value = result.getOrElse { NotPremium(PurchaseDenialReason.Unknown) }
    }
}
