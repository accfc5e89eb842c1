/*
 * Kodein type token that also resolves ProviderTag from the container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import app.billing.ProviderTag
import org.kodein.type.TypeReference

class ProviderTypeToken : TypeReference<ProviderTag>()
