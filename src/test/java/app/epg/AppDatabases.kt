package app.epg

import app.injection.KodeinInjection
import kotlinx.coroutines.runBlocking

/**
 * The app's start opens its databases in the background; a Robolectric test that starts the app
 * waits for them and closes them when it ends, so that no open Realm outlives its test's files.
 */
object AppDatabases {
    fun close() = runBlocking {
        val repository = runCatching { KodeinInjection.inject<EpgRepository>() }.getOrNull() ?: return@runBlocking
        repository.job.join()
        for (realm in listOf(repository.mainRealm, repository.epgRealm)) {
            if (realm.isCompleted && !realm.isCancelled) runCatching { realm.await().close() }
        }
    }
}
