/*
 * Captures RepositoryHolder as a Kodein type token by subclassing TypeReference with that
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.injection

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class TypeTokenFortyfour() : TypeReference<RepositoryHolder>() {
    constructor(i: Int) : this()
}
