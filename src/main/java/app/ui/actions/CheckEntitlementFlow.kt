/*
 * Sends login and silent-login requests to AuthManager.awaitLogin, and fails a NoneRequest at once
 * with IgnoreException.IGNORE.
 */
package app.ui.actions

import app.auth2.AuthManager
import app.auth2.AuthRequest
import app.auth2.LoginRequest
import app.auth2.SilentLoginRequest
import app.auth2.NoneRequest

class CheckEntitlementFlow {
    suspend operator fun invoke(request: AuthRequest): Result<Any> = when (request) {
        is LoginRequest, is SilentLoginRequest -> AuthManager.awaitLogin(request)
        is NoneRequest -> Result.failure(IgnoreException.IGNORE)
    }
}
