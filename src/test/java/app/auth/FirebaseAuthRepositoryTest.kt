/*
 * Exercises FirebaseAuthRepository against FirebaseAuth under Robolectric. It covers email
 * sign-in, a wrong password, reload, the auth state flow, Google ID tokens and the sync claim.
 * Before each test the repository signs out, so every case starts with no user; after each test
 * AppDatabases is closed. Results come back as Kotlin Results: getOrThrow unwraps those expected
 * to succeed, while failures are read with exceptionOrNull. Each instance gets a random email, so
 * accounts made by other tests do not get in the way.
 */
package app.auth

import app.epg.AppDatabases
import app.billing.Account
import app.billing.AuthProvider
import app.billing.CloudSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import domain.download.EmailPassword
import domain.download.GoogleIdToken
import domain.download.Provider
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in, auth state, reload and sign-out through FirebaseAuthRepository and the in-memory auth. */
@RunWith(RobolectricTestRunner::class)
class FirebaseAuthRepositoryTest {
    /**
     * JUnit makes a new instance for each test, so the repository and email below are fresh each
     * time, while the databases are shared and closed here.
     */
    @After
    fun closeDatabases() = AppDatabases.close()

    private val repository = FirebaseAuthRepository()
    private val email = "user-${UUID.randomUUID()}@example.org"

    @Before
    fun signedOut() {
        // Signing out with no user must succeed too, since a test can start with nobody signed in.
        runBlocking { repository.signOut().getOrThrow() }
    }

    @Test
    fun signsInWithEmailAndPassword() = runBlocking {
        val account = repository.signIn(EmailPassword(email, "secret1")).getOrThrow()
        assertEquals(email, account.email)
        assertEquals(AuthProvider.Email, account.provider)
        // The current user compares equal to the signed-in Account.
        assertEquals(account, repository.currentUser().getOrThrow())

        // The account was made by the first sign-in; the same password signs it in again.
        repository.signOut().getOrThrow()
        // The same uid on the second sign-in shows it reached the same account and did not make a
        // new one.
        assertEquals(account.uid, repository.signIn(EmailPassword(email, "secret1")).getOrThrow().uid)
    }

    @Test
    fun aWrongPasswordFails() = runBlocking {
        // Signs in once with the right password so the account exists before the wrong one is
        // tried.
        repository.signIn(EmailPassword(email, "secret1")).getOrThrow()
        repository.signOut().getOrThrow()
        val result = repository.signIn(EmailPassword(email, "other"))
        // The failure arrives inside the Result as Firebase's invalid-credentials exception, not
        // thrown. With no user left, currentUser is a failed Result rather than a null.
        assertTrue(result.exceptionOrNull() is FirebaseAuthInvalidCredentialsException)
        assertTrue(repository.currentUser().isFailure)
    }

    @Test
    fun reloadNeedsASignedInUser() = runBlocking {
        // With no user, reloadUser gives a failed Result that holds a NullPointerException with
        // the message checked next.
        val failure = repository.reloadUser().exceptionOrNull()
        assertTrue(failure is NullPointerException)
        assertEquals("User is null", failure!!.message)

        repository.signIn(EmailPassword(email, "secret1")).getOrThrow()
        repository.reloadUser().getOrThrow()
    }

    @Test
    fun authStateGivesTheUserThenNullAfterSignOut() = runBlocking {
        // Unlimited capacity, so the collector's send never suspends and no state is dropped while
        // the test waits.
        val states = Channel<Account?>(Channel.UNLIMITED)
        // Collects on a Default thread, apart from runBlocking's own event loop.
        val collector = launch(Dispatchers.Default) {
            // distinctUntilChanged keeps one value per change, so each receive below sees the next
            // different state.
            repository.authStateFlow().distinctUntilChanged().collect { states.send(it) }
        }
        // Bounds every wait to five seconds, so a missing emission fails the test instead of
        // hanging it.
        withTimeout(5000) {
            // The first state is null, because @Before signed out.
            assertNull(states.receive())
            val account = repository.signIn(EmailPassword(email, "secret1")).getOrThrow()
            assertEquals(account, states.receive())
            // Both the user and the token listeners have spoken before the sign-out.
            delay(200)
            repository.signOut().getOrThrow()
            assertNull(states.receive())
        }
        // Without the cancel, runBlocking would wait for the collecting child forever.
        collector.cancel()
    }

    @Test
    fun aGoogleTokenSignsInTheUserOfItsSubject() = runBlocking {
        val subject = UUID.randomUUID().toString()
        // A random subject makes this a new Google user. The token's second argument is null here
        // and set on the next sign-in.
        val first = repository.signIn(Provider(GoogleIdToken(jwt(subject, "g@example.org"), null))).getOrThrow()
        assertEquals(AuthProvider.Google, first.provider)
        assertEquals("g@example.org", first.email)
        repository.signOut().getOrThrow()

        val again = repository.signIn(Provider(GoogleIdToken(jwt(subject, "g@example.org"), "access"))).getOrThrow()
        // The same subject signs in the same user whatever the second argument is; a different
        // subject with no email gets a different uid.
        assertEquals(first.uid, again.uid)
        val other = repository.signIn(Provider(GoogleIdToken(jwt(UUID.randomUUID().toString(), null), null))).getOrThrow()
        assertNotEquals(first.uid, other.uid)
    }

    @Test
    fun theSyncClaimTurnsCloudSyncOff() = runBlocking {
        assertEquals(emptyList<Any>(), fetchSyncClaims())
        val account = repository.signIn(EmailPassword(email, "secret1")).getOrThrow()
        // The account's claims are the SyncClaimsFetch object itself, checked by identity.
        assertSame(SyncClaimsFetch, account.claims)
        // No claims: cloud sync is on.
        assertEquals(listOf(CloudSource.instance), SyncClaimsFetch())
        // Setting sync_enabled to false in the user's custom claims empties what fetchSyncClaims
        // gives.
        FirebaseAuth.getInstance().setCustomUserClaims(account.uid, mapOf("sync_enabled" to false))
        assertEquals(emptyList<Any>(), fetchSyncClaims())
    }

    private fun jwt(subject: String, email: String?): String {
        // The email field is added only when one is given. For example, subject "s" with no email
        // gives the payload {"sub":"s"}.
        val payload = """{"sub":"$subject"${if (email != null) ""","email":"$email"""" else ""}}"""
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // The header names no algorithm. The header and payload are encoded, joined by a dot, and
        // end with a dot, which leaves the third, signature segment empty.
        return listOf("""{"alg":"none"}""", payload).joinToString(".") { encoder.encodeToString(it.toByteArray()) } + "."
    }
}
