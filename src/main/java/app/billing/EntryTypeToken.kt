package app.billing

import org.kodein.type.TypeReference

/**
 * Captures ProviderTag as a generic type token for Kodein binding and lookup.
 */
internal class EntryTypeToken : TypeReference<ProviderTag>()
