/*
 * Captures BillingConfig as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.BillingConfig
import org.kodein.type.TypeReference

class TypeTokenTwentytwo() : TypeReference<BillingConfig>() {
    constructor(i: Int) : this()
}
