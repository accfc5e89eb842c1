// Stand-in for the Kotlin wrapper around Firebase Auth that the app used (minified as authclient.*):
// the wrapper of a Firebase user, handing on to the FirebaseUser stand-in in com.google.firebase.auth.
package authclient

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.UserInfo

class UserHandle(val user: FirebaseUser) {
    val uid: String get() = user.uid
    val email: String? get() = user.email
    val providerData: List<UserInfo> get() = user.providerData

    fun reload() = user.reload()

    /** The user's ID token; [forceRefresh] gets a new one. */
    fun getIdToken(forceRefresh: Boolean) = TokenResult(user.getIdToken(forceRefresh))
}

/** An ID token result: the Firebase result with the token's claims. */
class TokenResult(val result: GetTokenResult)
