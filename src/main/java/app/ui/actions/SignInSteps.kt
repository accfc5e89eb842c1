package app.ui.actions

import androidx.compose.runtime.MutableState
import app.auth2.AuthRequest
import app.billing.Account
import app.billing.AuthRepository
import app.domain.download.DownloadInput
import app.settings.navigation.OnDoneListener

/*
 * The QR sign-in's three steps, as collectFlowLambda runs them over the sign-in's login request (the state
 * observeStateLambda sets): the login awaited, the account signed in with it, and the outcome shown.
 */

/** The login of [value], a login request (CheckEntitlementFlow); no request yet is ignored like NoneRequest. */
internal suspend fun selectionLambda(value: Any?): Result<DownloadInput> {
    val request = value as? AuthRequest ?: return Result.failure(IgnoreException.IGNORE)
    return CheckEntitlementFlow()(request).map { it as DownloadInput }
}

/** The account signed in with [login] (ResolveOfferAction). */
internal suspend fun resolveLambda(repository: AuthRepository, login: Result<DownloadInput>): Result<Account> =
    ResolveOfferAction(repository).run(login)

/** A signed-in account closes the page through [listener]; a failure goes to [errorState], unless ignored. */
internal fun applyResultLambda(errorState: MutableState<Throwable?>, listener: OnDoneListener?, result: Result<Account>) {
    val error = result.exceptionOrNull()
    if (error is IgnoreException) return
    if (error != null) errorState.value = error else listener?.navigateBack()
}
