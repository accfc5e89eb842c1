package app.display

import app.billing.BillingManager
import org.kodein.type.TypeReference

/**
 * Kodein type reference for BillingManager.
 */
class BillingManagerTypeTokenC : TypeReference<BillingManager>()
