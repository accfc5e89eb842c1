/*
 * Its superType carries LocalSourceAccess, which CreditsLoader uses to resolve that service from
 * Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.person

import app.billing.LocalSourceAccess
import org.kodein.type.TypeReference

class TmdbServiceTypeToken : TypeReference<LocalSourceAccess>()
