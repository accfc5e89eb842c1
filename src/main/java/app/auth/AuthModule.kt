package app.auth

import app.auth2.AppHeadersInterceptor
import app.billing.AuthRepository
import app.billing.PurchaseCallback
import app.billing.RequestUtils
import app.security.SecureManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/** The account: one FirebaseAuthRepository for the app, and what signs its requests to the backend. */
val authModule: DI.Builder.() -> Unit = {
    bind<AuthRepository>() with singleton { FirebaseAuthRepository() }
    bind<SecureManager>() with singleton { SecureManager() }
    // What signs the requests to the backend.
    bind<PurchaseCallback>() with provider { AppHeadersInterceptor() }
    bind<RequestUtils>() with provider { AppHeadersInterceptor() }
}
