@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.download

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

// Captures the generic type HttpClient for Kodein lookups.
class ConfigTypeTokenAlt() : TypeReference<HttpClient>() {
    /**
     * Extra constructor ignores its argument; the result equals the no-arg token.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()
}
