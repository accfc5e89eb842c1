package app.injection

import app.billing.BillingKey
import org.kodein.type.TypeReference

/**
 * Captures BillingKey like TypeTokenOne, so both resolve to the same type.
 */
class TypeTokenSix : TypeReference<BillingKey>() {
    constructor(i: Int) : this()
}
