// Stand-in for the Kotlin wrapper around Firebase Auth that the app used (minified as authclient.*):
// the auth holder with its members under their minified names, handing on to the FirebaseAuth
// stand-in in com.google.firebase.auth.
package authclient

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AuthHolder private constructor(val a_2: FirebaseAuth) {

    /** The signed-in user, or null. */
    fun a(): UserHandle? = a_2.currentUser?.let(::UserHandle)

    /** Signs in with a credential. */
    fun b(credential: CredentialWrapper) = SignInResult(a_2.signInWithCredential(credential.credential))

    /** Signs in with an email and a password. */
    fun c(email: String, password: String) = SignInResult(a_2.signInWithEmailAndPassword(email, password))

    companion object {
        private val instance by lazy { AuthHolder(FirebaseAuth.getInstance()) }

        @JvmStatic
        fun get(): AuthHolder = instance
    }
}

/** The result of a sign-in: the Firebase result. */
class SignInResult(val authResult: com.google.firebase.auth.AuthResult)

/** Sends the signed-in user (or null) now and on every sign-in or sign-out, until closed. */
fun AuthHolder.userChanges(): suspend ProducerScope<UserHandle?>.() -> Unit = {
    val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser?.let(::UserHandle)) }
    a_2.addAuthStateListener(listener)
    awaitClose { a_2.removeAuthStateListener(listener) }
}

/** Sends the signed-in user (or null) now and on every ID token change, until closed. */
fun AuthHolder.tokenChanges(): suspend ProducerScope<UserHandle?>.() -> Unit = {
    val listener = FirebaseAuth.IdTokenListener { trySend(it.currentUser?.let(::UserHandle)) }
    a_2.addIdTokenListener(listener)
    awaitClose { a_2.removeIdTokenListener(listener) }
}
