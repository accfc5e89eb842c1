package app.auth

import app.billing.AuthRepository
import app.security.SecureManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** The account: one FirebaseAuthRepository for the app. */
val authModule: DI.Builder.() -> Unit = {
    bind<AuthRepository>() with singleton { FirebaseAuthRepository() }
    bind<SecureManager>() with singleton { SecureManager() }
}
