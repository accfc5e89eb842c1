/*
 * Captures EventSource as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.EventSource
import org.kodein.type.TypeReference

class TypeTokenFour() : TypeReference<EventSource>() {
    constructor(i: Int) : this()
}
