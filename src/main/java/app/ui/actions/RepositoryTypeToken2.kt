/*
 * Subclassing Kodein's TypeReference captures AuthRepository as a runtime type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.AuthRepository
import org.kodein.type.TypeReference

class RepositoryTypeToken2() : TypeReference<AuthRepository>() {
    constructor(unused: Int) : this()
}
