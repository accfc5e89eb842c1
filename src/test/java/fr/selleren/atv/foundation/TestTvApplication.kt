package fr.selleren.atv.foundation

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * The application Robolectric starts in the tests (it takes Test<name> of the manifest's application when there is
 * one): TvApplication's own start, on a device that also has what Firebase Sessions binds to at the start, its
 * lifecycle service. Robolectric hands a bound service a null binder; the sessions client's first message then fails
 * on a Firebase thread, and Crashlytics' handler ends the process. Here the service takes the messages and drops them.
 * Robolectric creates none of the manifest's content providers, which a device creates before the application's
 * onCreate: here androidx.startup's, which starts WorkManager, each test on a WorkManager of its own.
 * A device's runtime also has a handler for a crash before the app starts, which Crashlytics' own hands the crash on
 * to, seconds later: without one, Crashlytics ends the tests' JVM with exit code 1 and no word of the crash (surefire:
 * "The forked VM terminated without properly saying goodbye"). Here [crash] tells it, as a device's log would, then
 * ends the JVM as the crash ends the app's process.
 */
class TestTvApplication : TvApplication() {
    override fun onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        startProviders()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler(::crash)
        super.onCreate()
    }

    private fun startProviders() {
        // The process is new for the device; in the tests' JVM the start of the test before is still there.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
    }
}

private fun crash(thread: Thread, e: Throwable) {
    System.err.println("FATAL EXCEPTION: ${thread.name}")
    e.printStackTrace()
    exitProcess(1)
}
