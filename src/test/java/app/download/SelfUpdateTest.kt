package app.download

import android.content.Intent
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.epg.AppDatabases
import app.home3.ConfigHolder
import app.injection.KodeinInjection
import backend.BackendServer
import domain.download.ApkFileProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** U4: a newer release is found, downloaded and handed to the installer; none for Play installs. */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {
    private val apk = ByteArray(10_000) { it.toByte() }
    private var server: BackendServer? = null

    private fun backend(versionCode: Long) = BackendServer("the-key", release = BackendServer.Release(versionCode, "Version $versionCode", "Fixes", apk))
        .also { server = it; System.setProperty("backend.url", it.url) }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server?.close()
        AppDatabases.close()
    }

    private val updater get() = KodeinInjection.inject<ConfigHolder>() as ServiceLocator

    @Test
    fun aNewerReleaseIsDownloadedAndHandedToTheInstaller() = runBlocking {
        backend(2)
        assertTrue(updater.checkForUpdate().getOrThrow())
        val release = updater.fetchLatestRelease().getOrThrow()
        assertEquals("Version 2", release.name)
        assertEquals("Fixes", release.rel)

        val file = updater.downloadUpdate(release).getOrThrow()
        assertArrayEquals(apk, file.file.readBytes())

        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).setCanRequestPackageInstalls(true)
        // The installer is started on the main thread, which this test runs on: its looper runs
        // while the install waits.
        val install = async(Dispatchers.IO) { updater.installApk(KodeinInjection.inject<ApkFileProvider>(), file) }
        while (install.isActive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        install.await().getOrThrow()
        val installer = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content://com.rtx.nextv.provider/cache/update.apk", installer.data.toString())
    }

    @Test
    fun onlyANewerVersionIsAnUpdate() = runBlocking {
        backend(1)
        assertFalse(updater.checkForUpdate().getOrThrow())
    }

    @Test
    fun aPlayInstallIsOfferedNoUpdate() = runBlocking {
        backend(2)
        val application = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        application.packageManager.setInstallerPackageName(application.packageName, "com.android.vending")
        // The app starts again, now as a Play install.
        AppDatabases.close()
        application.onCreate()
        val failure = updater.checkForUpdate().exceptionOrNull()
        assertEquals("Updates are not available outside the play store with this version", failure?.message)
    }
}
