/*
 * Captures BillingKeyEntry as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.BillingKeyEntry
import org.kodein.type.TypeReference

class TypeTokenTwo() : TypeReference<BillingKeyEntry>() {
    constructor(i: Int) : this()
}
