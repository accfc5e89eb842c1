/*
 * Captures the generic type ClientConfig as a Kodein TypeReference; the Int constructor ignores
 * its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync2

import app.domain.entities.ClientConfig
import org.kodein.type.TypeReference

class ConfigTypeToken() : TypeReference<ClientConfig>() {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()
}
