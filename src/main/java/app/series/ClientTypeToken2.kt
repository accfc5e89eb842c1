/*
 * Carries the HttpClient type, which CatalogPager reads through superType for its DI token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class ClientTypeToken2 : TypeReference<HttpClient>()
