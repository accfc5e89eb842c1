package app.epg

import android.os.Looper
import app.injection.KodeinInjection
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The app's start opens its databases in the background; a Robolectric test that starts the app
 * waits for them and closes them when it ends, so that no open Realm outlives its test's files.
 */
object AppDatabases {
    fun close() = runBlocking {
        // What the app left queued on the main thread runs first: Robolectric drops it when the test
        // ends, and Compose's UI dispatcher, shared by the tests, would wait for it in the next one.
        if (Looper.myLooper() == Looper.getMainLooper()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val repository = runCatching { KodeinInjection.inject<EpgRepository>() }.getOrNull() ?: return@runBlocking
        repository.job.join()
        for (realm in listOf(repository.mainRealm, repository.epgRealm)) {
            if (realm.isCompleted && !realm.isCancelled) runCatching { realm.await().close() }
        }
    }
}
