/*
 * Captures the Ktor HttpClient type as a Kodein type reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class ConfigTypeToken : TypeReference<HttpClient>()
