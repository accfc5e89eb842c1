/*
 * Captures PurchaseCallback as a generic supertype for ServiceModule's provider binding key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di4

import app.billing.PurchaseCallback
import org.kodein.type.TypeReference

class RepositoryTypeToken() : TypeReference<PurchaseCallback>() {
    constructor(i: Int) : this()
}
