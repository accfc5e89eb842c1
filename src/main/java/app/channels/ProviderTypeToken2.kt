package app.channels

import app.billing.ProviderTag
import org.kodein.type.TypeReference

/**
 * Carries the full ProviderTag type to Kodein despite generic erasure.
 */
internal class ProviderTypeToken2 : TypeReference<ProviderTag>()
