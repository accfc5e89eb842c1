// Stand-in for Firebase Auth's entry point (com.google.firebase.auth.FirebaseAuth; firebase-auth is not
// served): an in-memory account store that needs no Firebase app. Email/password sign-in creates the
// account on first use and checks the password after; a credential signs in the user keyed by the
// subject of its ID token. Calls return their result directly instead of a Task.
package com.google.firebase.auth

import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FirebaseAuth private constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    fun interface IdTokenListener {
        fun onIdTokenChanged(auth: FirebaseAuth)
    }

    /** Users by "provider:key" (the email for password accounts, the token subject otherwise). */
    private val users = HashMap<String, FirebaseUser>()
    private val passwords = HashMap<String, String>()
    private val customClaims = HashMap<String, Map<String, Any>>()
    private val authStateListeners = CopyOnWriteArrayList<AuthStateListener>()
    private val idTokenListeners = CopyOnWriteArrayList<IdTokenListener>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithEmailAndPassword(email: String, password: String): AuthResult {
        val user = synchronized(this) {
            val user = users.getOrPut("${EmailAuthProvider.PROVIDER_ID}:$email") {
                FirebaseUser(this, newUid(), email, EmailAuthProvider.PROVIDER_ID).also { passwords[it.uid] = password }
            }
            if (passwords[user.uid] != password) {
                throw FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid.")
            }
            user
        }
        return signedIn(user)
    }

    fun signInWithCredential(credential: AuthCredential): AuthResult {
        val claims = credential.idToken?.let(::tokenClaims)
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.")
        val subject = claims["sub"]
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The ID token has no subject.")
        val user = synchronized(this) {
            users.getOrPut("${credential.provider}:$subject") {
                FirebaseUser(this, newUid(), claims["email"], credential.provider)
            }
        }
        return signedIn(user)
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        authStateListeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        authStateListeners.remove(listener)
    }

    fun addIdTokenListener(listener: IdTokenListener) {
        idTokenListeners.add(listener)
        listener.onIdTokenChanged(this)
    }

    fun removeIdTokenListener(listener: IdTokenListener) {
        idTokenListeners.remove(listener)
    }

    /** Sets the custom claims of a user's ID tokens (in Firebase this is done by the Admin SDK). */
    @Synchronized
    fun setCustomUserClaims(uid: String, claims: Map<String, Any>) {
        customClaims[uid] = claims
    }

    internal fun idToken(user: FirebaseUser, forceRefresh: Boolean): GetTokenResult {
        val claims = synchronized(this) { customClaims[user.uid] ?: emptyMap() }
        // A forced refresh gives a new token, which the token listeners hear about.
        if (forceRefresh && currentUser === user) {
            idTokenListeners.forEach { it.onIdTokenChanged(this) }
        }
        return GetTokenResult(claims, unsignedToken(user, claims))
    }

    /** The ID token itself: an unsigned JWT of the user's id, email and custom claims. */
    private fun unsignedToken(user: FirebaseUser, claims: Map<String, Any>): String {
        val payload = buildJsonObject {
            put("sub", JsonPrimitive(user.uid))
            user.email?.let { put("email", JsonPrimitive(it)) }
            claims.forEach { (name, value) -> put(name, JsonPrimitive(value.toString())) }
        }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "."
    }

    private fun signedIn(user: FirebaseUser): AuthResult {
        currentUser = user
        notifyListeners()
        return AuthResult(user)
    }

    private fun notifyListeners() {
        authStateListeners.forEach { it.onAuthStateChanged(this) }
        idTokenListeners.forEach { it.onIdTokenChanged(this) }
    }

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    /** The string claims of a JWT's payload, or null when the token is not a JWT. */
    private fun tokenClaims(token: String): Map<String, String>? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(token.split(".")[1].trimEnd('=')))
        Json.parseToJsonElement(payload).jsonObject
            .filterValues { it is kotlinx.serialization.json.JsonPrimitive && it.jsonPrimitive.isString }
            .mapValues { it.value.jsonPrimitive.content }
    }.getOrNull()

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
