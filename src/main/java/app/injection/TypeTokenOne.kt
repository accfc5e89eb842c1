/*
 * Captures BillingKey as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.BillingKey
import org.kodein.type.TypeReference

class TypeTokenOne() : TypeReference<BillingKey>() {
    constructor(i: Int) : this()
}
