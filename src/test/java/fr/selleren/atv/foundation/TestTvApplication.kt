package fr.selleren.atv.foundation

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import org.robolectric.Shadows.shadowOf

/**
 * The application Robolectric starts in the tests (it takes Test<name> of the manifest's application when there is
 * one): TvApplication's own start, on a device that also has what Firebase Sessions binds to at the start, its
 * lifecycle service. Robolectric hands a bound service a null binder; the sessions client's first message then fails
 * on a Firebase thread, and Crashlytics' handler ends the process. Here the service takes the messages and drops them.
 */
class TestTvApplication : TvApplication() {
    override fun onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        super.onCreate()
    }
}
