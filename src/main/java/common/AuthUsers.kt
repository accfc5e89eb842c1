package common

import app.auth.SyncClaimsFetch
import app.billing.Account
import app.billing.AuthProvider
import authclient.UserHandle
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.GoogleAuthProvider

/** The app's account for a Firebase user: its uid, sign-in provider and email, and its sync claims. */
fun toAuthUser(user: UserHandle): Account {
    val provider = when (val providerId = user.providerData.firstOrNull()?.providerId) {
        EmailAuthProvider.PROVIDER_ID -> AuthProvider.Email
        GoogleAuthProvider.PROVIDER_ID -> AuthProvider.Google
        "apple.com" -> AuthProvider.Apple
        else -> throw IllegalStateException("Unknown sign-in provider $providerId")
    }
    return Account(user.uid, provider, user.email, SyncClaimsFetch)
}
