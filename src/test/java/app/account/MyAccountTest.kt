/*
 * Drives the settings' My account page on a TV-sized Robolectric window with key presses, and
 * checks both what it shows and what each action changes in the AuthRepository. Each test signs in
 * with a new random email, so one run's account does not meet another's. It then opens settings,
 * where the centre key on the account row enters My account because a user is signed in. Each
 * window goes into closing, so the @After step can sign out and end the app even when an assertion
 * fails partway. The first test walks the info rows and then signs out; the second walks the
 * two-step delete confirmation.
 */
package app.account

import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import app.billing.AuthRepository
import app.epg.endApp
import app.injection.KodeinInjection
import domain.download.EmailPassword
import fr.selleren.atv.foundation.TvWindow
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** My account, opened from the settings' account row when signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyAccountTest {
    private val closing = mutableListOf<AutoCloseable>()

    /**
     * A getter, not a stored field: every use asks KodeinInjection again for the repository.
     */
    private val accounts get() = KodeinInjection.inject<AuthRepository>()

    @After
    fun stop() {
        // Signs out before ending the app, so the next test starts signed out whatever this one
        // did.
        runBlocking { accounts.signOut() }
        endApp(closing)
    }

    @Test
    fun showsTheAccountCopiesItsIdTurnsTheCloudOffAndSignsOut() {
        val email = "me-${UUID.randomUUID()}@example.org"
        // getOrThrow makes a failed sign-in fail the test here. The uid is kept to match it
        // against the shown id and the clipboard later.
        val uid = runBlocking { accounts.signIn(EmailPassword(email, "secret1")) }.getOrThrow().uid!!
        val window = TvWindow().also { closing += it }
        assertTrue(window.openSettings())
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Focus lands on the email row first, which shows that the page opened.
        assertTrue("My account shows", window.waitFor { "MyAccountPage.Info.email" in it.focused })
        assertTrue(window.waitFor { email in it.texts && uid in it.texts })

        assertTrue(window.focus("MyAccountPage.Info.id", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Polled, because the copy lands after the key press is handled; only the first clip
        // item's text is compared.
        assertTrue(window.waitFor { clipboard.primaryClip?.getItemAt(0)?.text == uid })

        // No claim refuses the sync, and this device has no playlist that is not linked: the cloud is on.
        assertTrue(window.focus("MyAccountPage.Info.cloud", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue(window.waitFor { "ON" in it.texts })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // One centre press flips the shown state from ON to OFF.
        assertTrue(window.waitFor { "OFF" in it.texts })

        assertTrue(window.focus("MyAccountPage.Actions.signOut", KeyEvent.KEYCODE_DPAD_DOWN))
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("back on the root menu", window.waitFor { "RootPage.Home.MyAccount" in it.focused })
        // After sign-out the repository has no current user, so getOrNull gives null.
        assertEquals(null, accounts.currentUser().getOrNull())
        // Closed here as well as through closing, so the window ends before @After signs out.
        window.close()
    }

    /** Delete my account asks twice; No keeps the account, Yes twice runs the flow to the page's done step. */
    @Test
    fun deleteAsksTwiceNoKeepsTheAccountYesTwiceRunsToTheEnd() {
        val email = "me-${UUID.randomUUID()}@example.org"
        runBlocking { accounts.signIn(EmailPassword(email, "secret1")) }.getOrThrow()
        val window = TvWindow().also { closing += it }
        assertTrue(window.openSettings())
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "MyAccountPage.Info.email" in it.focused })
        val first = "Your account and all its data will be deleted."
        // select, unlike focus, also opens the row, as the dialog checked next bears out.
        assertTrue(window.select("MyAccountPage.Actions.deleteAccount", KeyEvent.KEYCODE_DPAD_DOWN))
        assertTrue("the first question", window.waitFor { "Confirm" in it.focused && first in it.texts })
        assertTrue(window.select("Cancel", KeyEvent.KEYCODE_DPAD_RIGHT))
        // Cancel closes the dialog and gives the focus back to the delete row, and the account is
        // still signed in.
        assertTrue(window.waitFor { "Dialog.Confirmation" !in it.tags && "MyAccountPage.Actions.deleteAccount" in it.focused })
        assertEquals(email, accounts.currentUser().getOrNull()?.email)

        // The focus is back on the delete row, so centre asks the first question again.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(window.waitFor { "Confirm" in it.focused && first in it.texts })
        // Confirming the first question does not delete the account: it leads to a second
        // question.
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue("the second question", window.waitFor { "Confirm" in it.focused && "This cannot be undone. Delete your account?" in it.texts })
        window.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Only the second Confirm runs the deletion, which ends back on the root menu.
        assertTrue("done: back on the root menu", window.waitFor { "RootPage.Home.MyAccount" in it.focused })
    }
}
