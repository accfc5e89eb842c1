@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.download

import app.billing.BillingRequest
import org.kodein.type.TypeReference

// Captures the generic type BillingRequest for Kodein lookups.
class RequestTypeToken() : TypeReference<BillingRequest>() {
    /**
     * Extra constructor ignores its argument; the result equals the no-arg token.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()
}
