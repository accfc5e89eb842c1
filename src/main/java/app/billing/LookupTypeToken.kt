package app.billing

import org.kodein.type.TypeReference

/**
 * Subclass preserves the LocalSourceAccess type argument for Kodein's type-token lookup.
 */
class LookupTypeToken : TypeReference<LocalSourceAccess>()
