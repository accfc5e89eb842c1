/*
 * Captures EpgFetcher as a Kodein type token by subclassing TypeReference with that argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.EpgFetcher
import org.kodein.type.TypeReference

class TypeTokenTen() : TypeReference<EpgFetcher>() {
    constructor(i: Int) : this()
}
