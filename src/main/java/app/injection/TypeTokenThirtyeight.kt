/*
 * Captures DataSource as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.DataSource
import org.kodein.type.TypeReference

class TypeTokenThirtyeight() : TypeReference<DataSource>() {
    constructor(i: Int) : this()
}
