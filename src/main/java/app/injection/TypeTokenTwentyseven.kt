/*
 * Captures BillingListener as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.BillingListener
import org.kodein.type.TypeReference

class TypeTokenTwentyseven() : TypeReference<BillingListener>() {
    constructor(i: Int) : this()
}
