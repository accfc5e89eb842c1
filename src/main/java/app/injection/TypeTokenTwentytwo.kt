package app.injection

import app.billing.BillingConfig
import org.kodein.type.TypeReference

/**
 * Captures BillingConfig as a type token; the Int argument is ignored.
 */
class TypeTokenTwentytwo : TypeReference<BillingConfig>() {
    constructor(i: Int) : this()
}
