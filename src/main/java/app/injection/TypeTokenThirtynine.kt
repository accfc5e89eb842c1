/*
 * Captures AccountCapability as a Kodein type token by subclassing TypeReference with that
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.AccountCapability
import org.kodein.type.TypeReference

class TypeTokenThirtynine() : TypeReference<AccountCapability>() {
    constructor(i: Int) : this()
}
