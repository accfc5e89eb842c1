/*
 * Captures ProductDetailsListener as a Kodein type token by subclassing TypeReference with that
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.ProductDetailsListener
import org.kodein.type.TypeReference

class TypeTokenTwentyfive() : TypeReference<ProductDetailsListener>() {
    constructor(i: Int) : this()
}
