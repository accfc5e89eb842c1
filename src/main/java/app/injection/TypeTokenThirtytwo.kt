/*
 * Captures ProviderAccess as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.ProviderAccess
import org.kodein.type.TypeReference

class TypeTokenThirtytwo() : TypeReference<ProviderAccess>() {
    constructor(i: Int) : this()
}
