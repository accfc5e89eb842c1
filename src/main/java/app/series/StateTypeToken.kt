/*
 * Captures HttpClient as a Kodein TypeReference for type-based lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.series

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

internal class StateTypeToken : TypeReference<HttpClient>()
