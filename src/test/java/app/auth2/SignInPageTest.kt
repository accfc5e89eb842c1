/*
 * Drives the settings' sign-in page on a TV-sized window. One test signs in with Apple by QR code,
 * approved by an HTTP POST to a BackendServer; the other uses email, first with a wrong password
 * and then the right one. Setup points the system properties at the server and signs out, so the
 * root menu's account row opens sign-in rather than My account. Teardown signs out, clears the
 * properties and hands the server and the windows to endApp. openSignIn reaches the page, enter
 * fills a row through its input dialog, and approve posts an approval.
 */
package app.auth2

import android.view.KeyEvent
import app.billing.AuthRepository
import app.epg.endApp
import app.injection.KodeinInjection
import backend.BackendServer
import domain.download.EmailPassword
import fr.selleren.atv.foundation.TvWindow
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Signing in from the settings' account row by QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInPageTest {
    private val closing = mutableListOf<AutoCloseable>()

    private val server = BackendServer("the-key")
    /**
     * Asks the injector again on every use rather than keeping one instance.
     */
    private val accounts get() = KodeinInjection.inject<AuthRepository>()

    @Before
    fun signedOut() {
        System.setProperty("backend.url", server.url)
        System.setProperty("backend.key", "the-key")
        System.setProperty("google.oauth.url", server.url)
        // Signed out, the account row opens the sign-in page.
        runBlocking { accounts.signOut() }
    }

    @After
    fun stop() {
        runBlocking { accounts.signOut() }
        listOf("backend.url", "backend.key", "google.oauth.url").forEach(System::clearProperty)
        // The server goes into the same list as the windows, so endApp closes it with them.
        endApp(listOf(server) + closing)
    }

    /** Opens the sign-in page from the root menu's account row. */
    private fun openSignIn(): TvWindow {
        val window = TvWindow().also { closing += it }
        assertTrue(window.openSettings())
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Focus on the email row shows that the sign-in page opened.
        assertTrue("the sign-in page shows", window.waitFor { "Settings.Auth.Credentials.email" in it.focused })
        return window
    }

    @Test
    fun signsInWithAppleByQrCode() {
        val window = openSignIn()
        assertTrue(window.select("Settings.Auth.Providers.apple", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the QR code shows", window.waitFor { "Auth.Qr" in it.tags })
        // The QR page's URL is also shown as text, found as the first text that starts with the
        // server's auth/apple path.
        val page = window.screen().texts.first { it.startsWith("${server.url}auth/apple/") }
        // The phone's part, once the app listens on the sign-in's topic.
        assertTrue(window.waitFor { approve("$page/approve?sub=${UUID.randomUUID()}&email=apple@example.org") && "RootPage.Home.MyAccount" in it.tags })
        assertTrue(window.waitFor { "apple@example.org" in it.texts })
    }

    /** A wrong password's error shows on the screen, under the rows; the right password signs in. */
    @Test
    fun aWrongPasswordIsToldOnScreenAndTheRightOneSignsIn() {
        val email = "me-${UUID.randomUUID()}@example.org"
        // The stand-in makes the account at its first sign-in.
        runBlocking { accounts.signIn(EmailPassword(email, "secret1")).getOrThrow(); accounts.signOut() }
        val window = openSignIn()
        window.enter(email)
        assertTrue(window.focus("Settings.Auth.Credentials.password", KeyEvent.KEYCODE_DPAD_DOWN))
        window.enter("wrong1")
        assertTrue(window.select("Settings.Auth.Credentials.submit", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { "The password is invalid." in it.texts })
        // inView asks that the error is within the visible area, not merely composed.
        assertTrue("the error is on the screen", window.inView("Auth.Error"))

        assertTrue(window.focus("Settings.Auth.Credentials.password", KeyEvent.KEYCODE_DPAD_UP))
        // old is six, so six forward deletes clear "wrong1" before the new text is typed.
        window.enter("secret1", old = "wrong1".length)
        assertTrue(window.select("Settings.Auth.Credentials.submit", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("signed in, back on the root menu", window.waitFor { "RootPage.Home.MyAccount" in it.focused && email in it.texts })
    }

    /** Types [text] in the focused row's input dialog, past the [old] characters it holds, and submits it. */
    private fun TvWindow.enter(text: String, old: Int = 0) {
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The centre press opens the row's text input dialog.
        assertTrue(waitFor { "Dialog.Input.Text" in it.focused })
        repeat(old) { press(KeyEvent.KEYCODE_FORWARD_DEL) }
        type(text)
        // TAB moves from the text field to the dialog's OK button.
        assertTrue(focus("OK", KeyEvent.KEYCODE_TAB))
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The dialog has gone and the row shows the text entered.
        assertTrue(waitFor { "Dialog.Input" !in it.tags && text in it.texts })
    }

    /**
     * True only for 204, the answer to an approval taken; waitFor above keeps calling it until it
     * is.
     */
    private fun approve(url: String): Boolean =
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            (responseCode == 204).also { disconnect() }
        }
}
