// Stand-in for Firebase Auth's credentials (com.google.firebase.auth.AuthCredential, AuthResult,
// GoogleAuthProvider, OAuthProvider, EmailAuthProvider; firebase-auth is not served): the tokens a
// credential sign-in hands to the in-memory FirebaseAuth stand-in, and the result of a sign-in.
package com.google.firebase.auth

class AuthCredential internal constructor(
    val provider: String,
    internal val idToken: String?,
    internal val accessToken: String?,
)

class AuthResult internal constructor(val user: FirebaseUser?)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(PROVIDER_ID, idToken, accessToken)
}

object OAuthProvider {
    @JvmStatic
    fun getCredential(providerId: String, idToken: String?, accessToken: String?) =
        AuthCredential(providerId, idToken, accessToken)
}

object EmailAuthProvider {
    const val PROVIDER_ID = "password"
}
