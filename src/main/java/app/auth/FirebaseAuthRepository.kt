/*
 * Signs users in by email and password, by token or by Google ID token, and maps the signed-in
 * user to the app's auth user. Sign-in, reload, current-user lookup and sign-out run inside
 * runCatching, so any failure, including having no signed-in user, comes back as a failed Result
 * rather than a thrown exception. The state flow merges the user and token change streams into one
 * adapter.
 */
package app.auth

import app.billing.AuthRepository
import app.domain.entities.CatalogLoader
import app.timeline.FlowUtils
import authclient.AuthHolder
import authclient.AuthTokens
import authclient.CredentialWrapper
import authclient.UserHandle
import authclient.tokenChanges
import authclient.userChanges
import com.google.firebase.auth.GoogleAuthProvider
import common.toAuthUser
import domain.download.CredentialRequest
import domain.download.EmailCredentials
import domain.download.GoogleCredential
import domain.download.SignInRequest
import domain.download.TokenCredential
import flows.FlowAdapter

class FirebaseAuthRepository : AuthRepository {
    private val auth = AuthHolder.get()

    override suspend fun signIn(request: SignInRequest) = runCatching {
        val result = when (request) {
            is EmailCredentials -> auth.c(request.email, request.password)
            is CredentialRequest -> when (val creds = request.credential) {
                is TokenCredential ->
                    auth.b(AuthTokens.of("1234", creds.idToken))
                is GoogleCredential -> {
                    // A Google credential without an ID token fails here with
                    // IllegalArgumentException, which runCatching turns into a failed Result.
                    val idToken = requireNotNull(creds.idToken) {
                        "Both parameters are optional but at least one must be present."
                    }
                    val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                    auth.b(CredentialWrapper(firebaseCredential))
                }
            }
        }
        // A result with no user fails the sign-in instead of mapping null.
        val firebaseUser = result.authResult.user ?: throw NullPointerException("User is null")
        toAuthUser(UserHandle(firebaseUser))
    }

    override suspend fun reloadUser(): Result<Unit> = runCatching {
        // With nobody signed in, reload fails with the shared noUser error instead of doing
        // nothing.
        val user = auth.a() ?: throw CatalogLoader.noUser
        user.reload()
    }

    override fun currentUser() = runCatching {
        val user = auth.a() ?: throw CatalogLoader.noUser
        toAuthUser(user)
    }

    override fun authStateFlow(): FlowAdapter<UserHandle?> {
        val flow = FlowUtils.channelFlow(auth.userChanges())
        val tokenFlow = FlowUtils.channelFlow(auth.tokenChanges())
        return FlowAdapter(FlowUtils.merge(flow, tokenFlow), 8)
    }

    override suspend fun signOut(): Result<Unit> = runCatching {
        auth.a_2.signOut()
    }
}
