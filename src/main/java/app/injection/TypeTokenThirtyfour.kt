/*
 * Captures LocalSourceAccess as a Kodein type token by subclassing TypeReference with that
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.LocalSourceAccess
import org.kodein.type.TypeReference

class TypeTokenThirtyfour() : TypeReference<LocalSourceAccess>() {
    constructor(i: Int) : this()
}
