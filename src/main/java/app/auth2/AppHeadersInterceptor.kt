package app.auth2

import app.billing.PurchaseCallback
import authclient.AuthHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth

/** Signs the app's requests to its backend with the signed-in account's ID token. */
class AppHeadersInterceptor : PurchaseCallback {
    /** Adds the ID token, when an account is signed in. */
    fun validate(request: HttpRequestBuilder) {
        val user = AuthHolder.get().a() ?: return
        request.bearerAuth(user.getIdToken(false).result.token)
    }

    override suspend fun handle(purchases: HttpRequestBuilder): Any = validate(purchases)
}
