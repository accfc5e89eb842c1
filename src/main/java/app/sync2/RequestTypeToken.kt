/*
 * Captures the generic type RepositoryHolder as a Kodein TypeReference; the Int constructor
 * ignores its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync2

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class RequestTypeToken() : TypeReference<RepositoryHolder>() {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()
}
