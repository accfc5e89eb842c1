// Stand-in for the Kotlin wrapper around Firebase Auth that the app used (minified as authclient.*):
// the wrapper of a Firebase credential, and the Apple credential made from its tokens.
package authclient

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.OAuthProvider

class CredentialWrapper(val credential: AuthCredential)

object AuthTokens {
    /** An Apple ("apple.com") credential from an access token and an ID token. */
    @JvmStatic
    fun of(accessToken: String?, idToken: String?) =
        CredentialWrapper(OAuthProvider.getCredential("apple.com", idToken, accessToken))
}
