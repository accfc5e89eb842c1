/*
 * Subclasses Kodein TypeReference to capture ClientImpl's generic type for DI lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import app.client.ClientImpl
import org.kodein.type.TypeReference

class ClientTypeToken : TypeReference<ClientImpl>()
