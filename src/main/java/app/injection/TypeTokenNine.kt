/*
 * Captures Repository2 as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.Repository2
import org.kodein.type.TypeReference

class TypeTokenNine() : TypeReference<Repository2>() {
    constructor(i: Int) : this()
}
