/*
 * Kodein type token for RepositoryHolder; the Int constructor ignores its argument and delegates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.actions

import app.billing.RepositoryHolder
import org.kodein.type.TypeReference

class CredentialsTypeToken() : TypeReference<RepositoryHolder>() {
    constructor(variant: Int) : this()
}
