/*
 * Same HttpClient Kodein type token as SettingsTypeToken; the marker argument is discarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.person

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class SettingsTypeTokenCopy() : TypeReference<HttpClient>() {
    constructor(marker: Int) : this()
}
