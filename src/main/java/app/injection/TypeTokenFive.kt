package app.injection

import app.billing.PurchaseMap
import org.kodein.type.TypeReference

/**
 * Captures PurchaseMap as a type token; the Int argument is ignored.
 */
class TypeTokenFive : TypeReference<PurchaseMap>() {
    constructor(i: Int) : this()
}
