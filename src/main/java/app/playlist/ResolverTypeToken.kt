/*
 * Captures the RepositoryHolder type for Kodein lookups; the Int constructor discards its
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.playlist

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class ResolverTypeToken() : TypeReference<RepositoryHolder>() {
    constructor(marker: Int) : this()
}
