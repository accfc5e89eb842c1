/*
 * Captures BillingService as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.BillingService
import org.kodein.type.TypeReference

class TypeTokenThirtyseven() : TypeReference<BillingService>() {
    constructor(i: Int) : this()
}
