/*
 * Subclasses Kodein's TypeReference so that ProviderTag can be passed around as a generic type
 * token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import app.billing.ProviderTag
import org.kodein.type.TypeReference

internal class ProviderTypeToken2 : TypeReference<ProviderTag>()
