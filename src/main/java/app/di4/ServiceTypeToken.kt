/*
 * Captures AuthRepository as a generic supertype, read by ServiceModule for its binding key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di4

import app.billing.AuthRepository
import org.kodein.type.TypeReference

class ServiceTypeToken() : TypeReference<AuthRepository>() {
    constructor(i: Int) : this()
}
