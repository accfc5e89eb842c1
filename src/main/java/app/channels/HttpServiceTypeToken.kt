/*
 * Aliases Kodein's TypeReference over ProviderTag, naming the type token for that binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import app.billing.ProviderTag
import org.kodein.type.TypeReference

internal typealias HttpServiceTypeToken = TypeReference<ProviderTag>
