/*
 * Captures BillingSession as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.BillingSession
import org.kodein.type.TypeReference

class TypeTokenThree() : TypeReference<BillingSession>() {
    constructor(i: Int) : this()
}
