/*
 * Captures PurchaseMap as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.PurchaseMap
import org.kodein.type.TypeReference

class TypeTokenFortyfive() : TypeReference<PurchaseMap>() {
    constructor(i: Int) : this()
}
