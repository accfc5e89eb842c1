/*
 * Subclassing Kodein's TypeReference captures DataSource as a runtime type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.DataSource
import org.kodein.type.TypeReference

class ConfigTypeToken() : TypeReference<DataSource>() {
    constructor(unused: Int) : this()
}
