package app.auth2

import android.view.KeyEvent
import app.billing.AuthRepository
import app.epg.endApp
import app.injection.KodeinInjection
import backend.BackendServer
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

/** U30: signing in from the settings' account row by QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInPageTest {
    private val closing = mutableListOf<AutoCloseable>()

    private val server = BackendServer("the-key")
    private val accounts get() = KodeinInjection.inject<AuthRepository>()

    @Before
    fun signedOut() {
        System.setProperty("backend.url", server.url)
        System.setProperty("backend.key", "the-key")
        System.setProperty("google.oauth.url", server.url)
        runBlocking { accounts.signOut() }
    }

    @After
    fun stop() {
        runBlocking { accounts.signOut() }
        listOf("backend.url", "backend.key", "google.oauth.url").forEach(System::clearProperty)
        endApp(listOf(server) + closing)
    }

    /** Opens the sign-in page from the root menu's account row. */
    private fun openSignIn(): TvWindow {
        val window = TvWindow().also { closing += it }
        assertTrue(window.openSettings())
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the sign-in page shows", window.waitFor { "Settings.Auth.Credentials.email" in it.focused })
        return window
    }

    @Test
    fun signsInWithAppleByQrCode() {
        val window = openSignIn()
        assertTrue(window.select("Settings.Auth.Providers.apple", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the QR code shows", window.waitFor { "Auth.Qr" in it.tags })
        val page = window.screen().texts.first { it.startsWith("${server.url}auth/apple/") }
        // The phone's part, once the app listens on the sign-in's topic.
        assertTrue(window.waitFor { approve("$page/approve?sub=${UUID.randomUUID()}&email=apple@example.org") && "RootPage.Home.MyAccount" in it.tags })
        assertTrue(window.waitFor { "apple@example.org" in it.texts })
    }

    private fun approve(url: String): Boolean =
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            (responseCode == 204).also { disconnect() }
        }
}
