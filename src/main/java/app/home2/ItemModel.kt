/*
 * Captures the RepositoryHolder type as a Kodein TypeReference; the Int constructor ignores its
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home2

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class RepositoryHolderTypeReference() : TypeReference<RepositoryHolder>() {
    constructor(marker: Int) : this()
}
