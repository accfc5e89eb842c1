/*
 * Passes the current store value to AuthManager.startLogin and returns its Result unchanged.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.auth2.AuthManager
import app.billing.Store

internal suspend fun configLoadLambda(
    valueState: MutableState<Store>,
): kotlin.Result<Any?> {
    val input = valueState.value
    return AuthManager.startLogin(input)
}
