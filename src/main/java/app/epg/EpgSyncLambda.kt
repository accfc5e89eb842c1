/*
 * Opens the main database, retrying once if the first open fails, then opens the EPG database, and
 * completes each of the repository's two deferreds with the Realm or the error. Along the way it
 * sets the repository's state to ReadyState or ErrorState for the main database only. When
 * cleanupEnabled is set, it finally empties the cache directory and deletes matching stale files
 * from the files directory.
 */
package app.epg

import app.content.CombineState
import app.database.NoOpUnitLambda
import android.content.Context
import domain.download.CatalogSource
import app.home3.ErrorState
import app.home3.ReadyState
import app.injection.KodeinInjection
import app.realm.migration.ContextProperties
import app.state.CallbackState
import fr.selleren.database.tables.RealmEpg
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.instance

class EpgSyncLambda(private val repo: EpgRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val opener = repo.opener
        val config = com.google.firebase.auth.n_2.l()
        // This version-mismatch handler is used for the first attempt only, and the retry passes
        // NoopLambda instead.
        val onVersionMismatch = CombineState(repo, 22)
        var epg = opener.openDatabase(config, onVersionMismatch, false)
        // firstOpen holds isFailure, so the ReadyState branch runs only when the open succeeded.
        val firstOpen = epg.isFailure
        if (!firstOpen) {
            repo.state.value = ReadyState
        }
        // A failure shows ErrorState at once, before the retry, and a successful retry then
        // replaces it with ReadyState.
        if (epg.exceptionOrNull() != null) {
            repo.state.value = ErrorState(epg.exceptionOrNull()!!)
        }
        if (epg.exceptionOrNull() != null) {
            // Second attempt; any failure, thrown or returned, becomes the result
            epg = runCatching {
                val opener = repo.opener
                val config = com.google.firebase.auth.n_2.l()
                val onVersionMismatch = NoopLambda
                // The retry differs from the first attempt only in the no-op callback and the true
                // flag.
                val retry = opener.openDatabase(config, onVersionMismatch, true)
                val compactedOpen = retry.isFailure
                if (!compactedOpen) {
                    repo.state.value = ReadyState
                }
                if (retry.exceptionOrNull() != null) {
                    repo.state.value = ErrorState(retry.exceptionOrNull()!!)
                }
                // Throws the retry's error so that runCatching turns it back into a failed result.
                retry.getOrThrow()
            }
        }
        // The main realm is completed before the EPG open starts, so its awaiters are not held up
        // by that open.
        if (epg.isSuccess) {
            repo.mainRealm.complete(epg.getOrThrow())
        }
        if (epg.exceptionOrNull() != null) {
            repo.mainRealm.completeExceptionally(epg.exceptionOrNull()!!)
        }
        val epgOpener = repo.opener
        val epgConfig = DatabaseProperties("NexTv-epg.realm", 0L, setOf(RealmEpg::class), EpgCallback(CallbackState()))
        val epgOnVersionMismatch = NoOpUnitLambda
        // Unlike the main database, an EPG failure gets no retry and leaves state unchanged, and
        // only awaiters of epgRealm see it.
        epg = epgOpener.openDatabase(epgConfig, epgOnVersionMismatch, true)
        if (epg.isSuccess) {
            repo.epgRealm.complete(epg.getOrThrow())
        }
        if (epg.exceptionOrNull() != null) {
            repo.epgRealm.completeExceptionally(epg.exceptionOrNull()!!)
        }
        if (repo.cleanupEnabled) {
            // Empty the cache directory, then drop stale downloads from the storage directory
            val instance: Context by KodeinInjection.getKodein().di.instance()
            // listFiles gives null when the directory is missing or unreadable, and the
            // empty-array fallback then skips the loop.
            val cacheFiles = instance.cacheDir.listFiles() ?: arrayOf()
            val cacheEntries = ArrayList<CatalogSource>(cacheFiles.size)
            var index = 0
            val size = cacheFiles.size
            while (index < size){
                val file = cacheFiles[index]
                cacheEntries.add(CatalogSource(file))
                index++
            }
            val cacheIterator = cacheEntries.iterator()
            while (cacheIterator.hasNext()){
                val entry = cacheIterator.next()
                entry.delete()
            }
            val dataFiles = instance.filesDir.listFiles() ?: arrayOf()
            val dataEntries = ArrayList<CatalogSource>(dataFiles.size)
            var dataIndex = 0
            val dataSize = dataFiles.size
            while (dataIndex < dataSize){
                val file = dataFiles[dataIndex]
                dataEntries.add(CatalogSource(file))
                dataIndex++
            }
            // Names are tested in order and the first match wins, and every test after the exact
            // "My Project" comparison ignores case.
            val staleEntries = ArrayList<CatalogSource>()
            val dataIterator = dataEntries.iterator()
            while (dataIterator.hasNext()){
                val entry = dataIterator.next()
                // For example, "EPG_2.db" matches the epg prefix and "Movies.JSON" the movies.json
                // suffix, while "NexTv-epg.realm" and "my project" match nothing and stay.
                val stale = if (entry.name() == "My Project") {
                    true
                } else if (entry.name().startsWith("epg", true)) {
                    true
                } else if (entry.name().endsWith(".xml.gz", true)) {
                    true
                } else if (entry.name().endsWith("channels.json", true)) {
                    true
                } else if (entry.name().endsWith("series.json", true)) {
                    true
                } else if (entry.name().endsWith("movies.json", true)) {
                    true
                } else {
                    false
                }
                if (stale)
                    staleEntries.add(entry)
            }
            // Deletion happens in a separate pass, after every name has been checked.
            val staleIterator = staleEntries.iterator()
            while (staleIterator.hasNext()){
                val entry = staleIterator.next()
                entry.delete()
            }
        }
        return
    }

}
