package app.ui.actions

import app.billing.AuthRepository
import org.kodein.type.TypeReference

/**
 * Type token for looking up AuthRepository by its full generic type.
 */
class RepositoryTypeToken2() : TypeReference<AuthRepository>() {
    constructor(unused: Int) : this()
}
