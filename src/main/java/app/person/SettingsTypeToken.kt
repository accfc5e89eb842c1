/*
 * Kodein type token for HttpClient; the Int constructor ignores its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.person

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class SettingsTypeToken() : TypeReference<HttpClient>() {
    constructor(marker: Int) : this()
}
