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
        // A step of the app's work that its end cancelled (a cloud sync's settings pull, say) still
        // finishes the blocking Realm call it is in on its IO thread; a close under it crashes Realm's
        // native code and the test JVM with it, so the close waits for that call.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().any { (thread, stack) ->
                thread != Thread.currentThread() && thread.state == Thread.State.RUNNABLE &&
                    stack.any { it.className.startsWith("io.realm.kotlin") }
            }) Thread.sleep(20)
        for (realm in listOf(repository.mainRealm, repository.epgRealm)) {
            if (realm.isCompleted && !realm.isCancelled) runCatching { realm.await().close() }
        }
    }
}
