package app.billing

import domain.download.SignInRequest
import kotlinx.coroutines.flow.Flow

/**
 * The app's account: sign-in, the signed-in account, its state over time, reload and sign-out. Every
 * call reports a failure in its Result instead of throwing.
 */
interface AuthRepository {
    suspend fun signIn(request: SignInRequest): Result<Account>

    suspend fun reloadUser(): Result<Unit>

    fun currentUser(): Result<Account>

    /** The signed-in account, or null when signed out, now and on every change. */
    fun authStateFlow(): Flow<Account?>

    suspend fun signOut(): Result<Unit>
}
