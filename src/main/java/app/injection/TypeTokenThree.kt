package app.injection

import app.billing.BillingSession
import org.kodein.type.TypeReference

/**
 * Captures BillingSession as a type token; the Int argument is ignored.
 */
class TypeTokenThree : TypeReference<BillingSession>() {
    constructor(i: Int) : this()
}
