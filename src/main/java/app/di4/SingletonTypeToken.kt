/*
 * Captures FirebaseAuthRepository as a generic supertype for the type that ServiceModule's
 * singleton binding builds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.di4

import app.auth.FirebaseAuthRepository
import org.kodein.type.TypeReference

class SingletonTypeToken() : TypeReference<FirebaseAuthRepository>() {
    constructor(i: Int) : this()
}
