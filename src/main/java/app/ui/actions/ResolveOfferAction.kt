package app.ui.actions

import app.billing.Account
import app.billing.AuthRepository
import app.domain.download.DownloadInput
import app.domain.download.DownloadRequest

/**
 * Turns a successful download input into a request and passes it to the auth system.
 *
 * Params:
 * input The DownloadInput result to resolve; a failure is returned unchanged.
 * useCase The app auth use case.
 */
class ResolveOfferAction(
    private val useCase: AuthRepository,
) {
    /**
     * A failed input passes through unchanged. A failed sign-in result is rethrown inside
     * mapCatching, so it comes back as a failed Result, as does any exception from signIn itself.
     */
    suspend fun run(input: Result<DownloadInput>): Result<Account> {
        return input
            .map { DownloadRequest(it) }
            .mapCatching { useCase.signIn(it).getOrThrow() }
    }
}
