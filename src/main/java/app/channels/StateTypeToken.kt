/*
 * Subclasses Kodein's TypeReference so that Ktor's HttpClient can be passed around as a generic
 * type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

internal class StateTypeToken : TypeReference<HttpClient>()
