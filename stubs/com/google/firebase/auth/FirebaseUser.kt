// Stand-in for Firebase Auth's user types (com.google.firebase.auth.FirebaseUser, UserInfo,
// GetTokenResult; firebase-auth is not served): a user of the in-memory FirebaseAuth stand-in, its
// sign-in provider, and its ID token's claims.
package com.google.firebase.auth

interface UserInfo {
    val uid: String
    val providerId: String
    val email: String?
}

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    override val uid: String,
    override val email: String?,
    signInProvider: String,
) : UserInfo {
    override val providerId: String get() = "firebase"

    /** The provider the user signs in with. */
    val providerData: List<UserInfo> = listOf(ProviderUserInfo(uid, signInProvider, email))

    /** The in-memory user is always current, so there is nothing to fetch. */
    fun reload() {}

    fun getIdToken(forceRefresh: Boolean): GetTokenResult = auth.idToken(this, forceRefresh)

    override fun toString() = "FirebaseUser(uid=$uid, email=$email)"

    private class ProviderUserInfo(
        override val uid: String,
        override val providerId: String,
        override val email: String?,
    ) : UserInfo
}

/**
 * An ID token's result: its claims (the custom claims set for the user; none by default) and the
 * token, an unsigned JWT that carries the user's id as its subject.
 */
class GetTokenResult internal constructor(val claims: Map<String, Any>, val token: String)
