package app.channels

import app.billing.ProviderTag
import org.kodein.type.TypeReference

/**
 * Type token for looking up ProviderTag in Kodein by its full type.
 */
internal typealias HttpServiceTypeToken = TypeReference<ProviderTag>
