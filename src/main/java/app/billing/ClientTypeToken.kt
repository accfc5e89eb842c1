package app.billing

import app.client.ClientImpl
import org.kodein.type.TypeReference

/**
 * Kodein type token that keeps ClientImpl's type available at runtime.
 */
class ClientTypeToken : TypeReference<ClientImpl>()
