/*
 * Captures PurchaseRepository as a Kodein type token by subclassing TypeReference with that
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.PurchaseRepository
import org.kodein.type.TypeReference

class TypeTokenThirtyfive() : TypeReference<PurchaseRepository>() {
    constructor(i: Int) : this()
}
