/*
 * Drives the whole app under Robolectric on a TV-sized screen against a local BackendServer. The
 * server advertises a release with a chosen version code and serves a fixed payload. backend()
 * points the app at that server through the "backend.url" system property, and each test calls it
 * before anything starts the app. stop() clears the property, closes the server and ends the app
 * with its windows, so the next test starts unconfigured. One test follows an offer from the root
 * screen to an installer intent; the other two expect a null or failed checkForUpdate and no offer
 * on screen.
 */
package app.download

import android.content.Intent
import android.view.KeyEvent
import app.epg.AppDatabases
import app.epg.endApp
import app.home3.ConfigHolder
import app.injection.KodeinInjection
import backend.BackendServer
import fr.selleren.atv.foundation.TvWindow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A newer release is offered on the root screen, downloaded and handed to the installer; none for Play installs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-television")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfUpdateTest {
    /**
     * Each byte is its index truncated to a byte, so the content cycles through all 256 values.
     * The final readBytes comparison therefore catches a truncated or reordered download.
     */
    private val apk = ByteArray(10_000) { it.toByte() }
    private var server: BackendServer? = null
    private val closing = mutableListOf<AutoCloseable>()

    /**
     * The server is kept in a field only so stop() can close it; the app finds it through the
     * system property.
     */
    private fun backend(versionCode: Long) = BackendServer("the-key", release = BackendServer.Release(versionCode, "Version $versionCode", "Fixes", apk))
        .also { server = it; System.setProperty("backend.url", it.url) }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server?.close()
        endApp(closing)
    }

    /**
     * checkForUpdate is reached by casting the container's ConfigHolder binding to ServiceLocator.
     * The cast throws if the binding is of another type.
     */
    private val updater get() = KodeinInjection.inject<ConfigHolder>() as ServiceLocator

    /** The app started with a stale update file: its check deletes the file, and the root screen offers nothing. */
    private fun assertNoOffer() {
        // The stale file serves as a probe. No offer is a non-event, so its deletion is what shows
        // the update check actually ran.
        val stale = RuntimeEnvironment.getApplication().cacheDir.resolve("update.apk").apply { writeBytes(apk) }
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        assertTrue("the check ran", window.waitFor { !stale.exists() })
        // Ten rounds of a 100 ms sleep plus window idling give a late offer about a second to
        // appear before its absence is asserted.
        repeat(10) { Thread.sleep(100); window.idle(100) }
        assertFalse("no update offered", "Update.Install" in window.screen().tags)
    }

    @Test
    fun aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() {
        backend(403020703)
        val application = RuntimeEnvironment.getApplication()
        // The shadow package manager reports that the app may request package installs, which is
        // the state this install path is exercised in.
        shadowOf(application.packageManager).setCanRequestPackageInstalls(true)
        val window = TvWindow().also { closing += it }
        assertTrue(window.waitForRoot())
        assertTrue("the offer shows", window.waitFor { "A new version is available: Version 403020703" in it.texts })
        assertTrue(window.select("Update.Install", KeyEvent.KEYCODE_DPAD_DOWN))
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity below still
        // returns the same one.
        assertTrue("handed to the installer", window.waitFor { shadowOf(application).peekNextStartedActivity() != null })
        val installer = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer receives a content URI for the cached file, not a file path. The cached
        // bytes must equal the served payload exactly.
        assertEquals("content://com.rtx.nextv.provider/cache/update.apk", installer.data.toString())
        assertArrayEquals(apk, application.cacheDir.resolve("update.apk").readBytes())
    }

    @Test
    fun onlyANewerVersionIsAnUpdate() {
        backend(403020702)
        // getOrThrow rethrows a failed check, so an error fails the test here instead of passing
        // as "no update".
        assertNull(runBlocking { updater.checkForUpdate() }.getOrThrow())
        assertNoOffer()
    }

    @Test
    fun aPlayInstallIsOfferedNoUpdate() {
        backend(403020703)
        val application = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        application.packageManager.setInstallerPackageName(application.packageName, "com.android.vending")
        // The app starts again, now as a Play install.
        AppDatabases.close()
        // The databases opened by the first start are closed before onCreate runs again, so the
        // second start opens its own. The installer name set just above is what the restarted app
        // sees.
        application.onCreate()
        // Here the check must fail with this message, not merely return null as in the
        // older-version test.
        val failure = runBlocking { updater.checkForUpdate() }.exceptionOrNull()
        assertEquals("Updates are not available outside the play store with this version", failure?.message)
        assertNoOffer()
    }
}
