/*
 * Captures ProviderSource as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.ProviderSource
import org.kodein.type.TypeReference

class TypeTokenThirty() : TypeReference<ProviderSource>() {
    constructor(i: Int) : this()
}
