/*
 * Runs AuthManager's QR and device-code sign-ins against a local BackendServer. The test plays the
 * phone's side with plain HTTP requests, then signs the credential it gets into the
 * AuthRepository. startLogin returns a login object for each store, and awaitLogin waits for that
 * login's approval and yields a Result. Before each test, system properties point the backend URL,
 * the key and the Google OAuth URL at the server; afterwards they are cleared, and the server and
 * AppDatabases are closed.
 */
package app.auth2

import app.billing.AuthProvider
import app.billing.AuthRepository
import app.billing.Store
import app.epg.AppDatabases
import app.injection.KodeinInjection
import backend.BackendServer
import domain.download.Credential
import domain.download.Provider
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A QR sign-in, approved through the backend stand-in, signs in the account. */
@RunWith(RobolectricTestRunner::class)
class QrSignInTest {
    /**
     * The server is built with the key it accepts; a new one is made for each test.
     */
    private val server = BackendServer("the-key")

    @Before
    fun pointAtTheStandIn() {
        // Set before the test body runs, so the flows below reach this server.
        System.setProperty("backend.url", server.url)
        System.setProperty("backend.key", "the-key")
        System.setProperty("google.oauth.url", server.url)
    }

    @After
    fun stop() {
        // Cleared so later tests do not carry this server's URL after it is closed.
        listOf("backend.url", "backend.key", "google.oauth.url").forEach(System::clearProperty)
        server.close()
        AppDatabases.close()
    }

    private val accounts get() = KodeinInjection.inject<AuthRepository>()

    @Test
    fun appleSignInByQrCode() = runBlocking {
        // For Apple, the login carries a nonce, and its url is the server's auth/apple page for
        // that nonce.
        val login = AuthManager.startLogin(Store.Apple).getOrThrow() as AppleLogin
        assertEquals("${server.url}auth/apple/${login.nonce}", login.url.toString())
        // A GET on that page answers 200.
        assertEquals(200, post(login.url.toString(), "GET"))

        val sub = UUID.randomUUID().toString()
        // awaitLogin runs in its own coroutine, so the loop below can keep posting approvals while
        // it waits.
        val credential = async(Dispatchers.IO) { AuthManager.awaitLogin(login) }
        withTimeout(10.seconds) {
            // The phone's part: approve until the app's subscription hears it.
            while (credential.isActive) {
                post("${server.url}auth/apple/${login.nonce}/approve?sub=$sub&email=a@example.org")
                delay(100)
            }
        }
        // The awaited Result is unwrapped, cast to Credential and wrapped in Provider to sign in.
        val account = accounts.signIn(Provider(credential.await().getOrThrow() as Credential)).getOrThrow()
        assertEquals(AuthProvider.Apple, account.provider)
        assertEquals("a@example.org", account.email)
    }

    @Test
    fun googleSignInByDeviceCode() = runBlocking {
        val login = AuthManager.startLogin(Store.Google).getOrThrow() as GoogleDeviceAuth
        assertEquals("${server.url}device", login.url.toString())
        // Unlike the Apple flow, a single approval posted before awaitLogin is enough here, as the
        // test bears out.
        post("${server.url}device/approve?user_code=${login.userCode}&sub=${UUID.randomUUID()}&email=g@example.org")
        val credential = withTimeout(10.seconds) { AuthManager.awaitLogin(login) }.getOrThrow()
        val account = accounts.signIn(Provider(credential as Credential)).getOrThrow()
        assertEquals(AuthProvider.Google, account.provider)
        assertEquals("g@example.org", account.email)
    }

    @Test
    fun aWrongKeyIsRefused() = runBlocking {
        // Changed after @Before, so the app sends a key the server was not built with, and
        // awaitLogin fails with "Error 401".
        System.setProperty("backend.key", "another-key")
        val login = AuthManager.startLogin(Store.Google).getOrThrow() as GoogleDeviceAuth
        post("${server.url}device/approve?user_code=${login.userCode}&sub=${UUID.randomUUID()}")
        val failure = withTimeout(10.seconds) { AuthManager.awaitLogin(login) }.exceptionOrNull()
        assertEquals("Error 401", failure?.message)
    }

    @Test
    fun directHasNoQrSignIn() = runBlocking {
        // Store.Firebase has no QR sign-in: startLogin gives Cancel, and awaiting Cancel fails
        // with IllegalArgumentException.
        assertEquals(Cancel, AuthManager.startLogin(Store.Firebase).getOrThrow())
        assertTrue(AuthManager.awaitLogin(Cancel).exceptionOrNull() is IllegalArgumentException)
    }

    private fun post(url: String, method: String = "POST"): Int =
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = method
            responseCode.also { disconnect() }
        }
}
