/*
 * Captures RepositoryHolder as a generic type through Kodein's TypeReference; the Int constructor
 * discards its argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class RepositoryTypeToken() : TypeReference<RepositoryHolder>() {
    constructor(variant: Int) : this()
}
