package app.injection

import app.billing.BillingService
import org.kodein.type.TypeReference

/**
 * Captures BillingService as a type token; the Int argument is ignored.
 */
class TypeTokenThirtyseven : TypeReference<BillingService>() {
    constructor(i: Int) : this()
}
