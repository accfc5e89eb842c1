/*
 * Kodein type token for ProviderTag, so the container can resolve that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.channels

import app.billing.ProviderTag
import org.kodein.type.TypeReference

class ProviderFactoryTypeToken : TypeReference<ProviderTag>()
