package app.channels

import app.billing.ProviderTag
import org.kodein.type.TypeReference

/**
 * Kodein type reference for the same ProviderTag type as ProviderTypeToken.
 */
class ProviderFactoryTypeToken : TypeReference<ProviderTag>()
