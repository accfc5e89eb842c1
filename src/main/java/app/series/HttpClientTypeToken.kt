/*
 * Subclassing TypeReference records HttpClient as a type token for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class HttpClientTypeToken : TypeReference<HttpClient>()
