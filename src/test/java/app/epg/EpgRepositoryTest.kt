/*
 * Tests EpgRepository on its own under a plain Android Application, with a Kodein container
 * binding only the Context and a new DatabaseOpener per lookup. Each test builds a fresh
 * repository, calls start(), and waits on its job or on the mainRealm and epgRealm deferreds,
 * bounded by a 120-second timeout. Teardown closes whichever realms finished opening. The tests
 * cover the cache and file cleanup, writes and queries in both realms, and the upgrade of a main
 * database left at schema version 4.
 */
package app.epg

import android.content.Context
import app.database.DatabaseOpener
import app.home3.ErrorState
import app.home3.ReadyState
import app.home3.RefreshRequest
import com.google.firebase.auth.n_2
import app.injection.KodeinInjection
import app.injection.NamedModule
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmChannelProviderData
import fr.selleren.database.tables.RealmEpg
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmPlayback
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmSetOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start opens the main database and the EPG database in the app's files directory, then
 * empties the cache and drops stale downloads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the repository alone, without the app's own start
class EpgRepositoryTest {
    private lateinit var context: Context
    private lateinit var repository: EpgRepository

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The container is initialised before the repository is created, so whatever the
        // repository injects resolves to these two bindings.
        KodeinInjection.initialize(NamedModule("test") {
            bind<Context>() with instance(context)
            bind<DatabaseOpener>() with provider { DatabaseOpener() }
        })
        repository = EpgRepository()
    }

    @After
    fun tearDown() = runBlocking {
        // Only deferreds that completed without cancellation are awaited, so teardown never blocks
        // on a realm still opening. runCatching stops a failed open or close from skipping the
        // other realm.
        for (realm in listOf(repository.mainRealm, repository.epgRealm)) {
            if (realm.isCompleted && !realm.isCancelled) runCatching { realm.await().close() }
        }
    }

    @Test
    fun startOpensBothDatabasesThenCleansTheCache() = runBlocking {
        // One cache file and three files in the files directory are seeded. The gzip guide and the
        // movies JSON are expected to go while notes.txt stays, which shows the cleanup picks
        // files by name rather than wiping the directory.
        File(context.cacheDir, "series#7.json").writeText("[]")
        File(context.filesDir, "epg_1.xml.gz").writeText("old")
        File(context.filesDir, "movies.json").writeText("[]")
        File(context.filesDir, "notes.txt").writeText("kept")

        repository.start()
        // The timeout turns a start that never finishes into a test failure instead of a hung run.
        withTimeout(120_000) { repository.job.join() }

        val state = repository.state.value
        // The message carries the ErrorState's error when the start failed, and ReadyState is
        // checked by identity as a single object.
        assertTrue("state is $state: ${(state as? ErrorState)?.error}", state === ReadyState)
        assertTrue(File(context.filesDir, "NexTv-data.realm").exists())
        assertTrue(File(context.filesDir, "NexTv-epg.realm").exists())
        // Version 5 is also the target of the migration test below, which opens the file at 4
        // first.
        assertEquals(5L, repository.mainRealm.await().schemaVersion())

        // The cache is emptied and stale downloads are dropped; other files stay.
        assertEquals(0, context.cacheDir.listFiles()!!.size)
        assertFalse(File(context.filesDir, "epg_1.xml.gz").exists())
        assertFalse(File(context.filesDir, "movies.json").exists())
        assertTrue(File(context.filesDir, "notes.txt").exists())
    }

    @Test
    fun tablesCanBeWrittenAndReadOnceOpen() = runBlocking {
        repository.start()
        val main = withTimeout(120_000) { repository.mainRealm.await() }
        val epg = withTimeout(120_000) { repository.epgRealm.await() }

        main.write {
            copyToRealm(RealmChannel().apply {
                internalId = "xtream#1#live#42"
                providerData = RealmChannelProviderData(42L, "News HD", null, "news.fr", "newsfr", 7, 1700000000000L, realmSetOf("12"), null)
                playback = RealmPlayback(1700000001000L, 0L, 0L, false)
                favoriteData = RealmFavorite(1700000002000L, true)
            })
        }
        // The query uses the persisted names (provider_data, favorite_data.is_favorite) rather
        // than the Kotlin property names, and single() fails on zero or several matches.
        val channel = main.query<RealmChannel>("provider_data != nil && favorite_data.is_favorite == true").find().single()
        assertEquals("xtream#1#live#42", channel.internalId)
        assertEquals("News HD", channel.providerData!!.name)
        assertEquals(setOf("12"), channel.providerData!!.internal_categories.toSet())
        assertEquals(1700000001000L, channel.playback!!.date)

        epg.write {
            copyToRealm(RealmEpg(99L, "source-1", "news.fr", "newsfr", 1000L, 4600L, "Morning news", "Headlines", ""))
        }
        // The programme spans epoch seconds 1000 to 4600. Binding $1 to 2000 for both bounds
        // matches it, since 1000 ≤ 2000 ≤ 4600.
        val programme = epg.query<RealmEpg>("source_id == $0 && start_epoch_seconds <= $1 && end_epoch_seconds >= $1", "source-1", 2000L)
            .find().single()
        assertEquals("Morning news", programme.title)
        assertEquals("news.fr", programme.channelId)
    }

    @Test
    fun anOlderMainDatabaseIsMigratedAndKeepsItsRows() = runBlocking {
        val main = n_2.l()
        // The file is opened with the schema and name taken from main, at version 4, in the same
        // files directory the repository uses. The start therefore finds an older version of its
        // own database.
        val old = Realm.open(
            RealmConfiguration.Builder(main.schema).name(main.name).directory(context.filesDir.path).schemaVersion(4L).build()
        )
        old.write { copyToRealm(RealmChannel().apply { internalId = "xtream#1#live#7" }) }
        // The old realm is closed before start() so the repository can open the file itself.
        old.close()

        repository.start()
        withTimeout(120_000) { repository.job.join() }

        assertTrue(repository.state.value === ReadyState)
        val realm = repository.mainRealm.await()
        assertEquals(5L, realm.schemaVersion())
        // count().find() yields a Long, so one surviving row is compared as 1L.
        assertEquals(1L, realm.query<RealmChannel>("internal_id == $0", "xtream#1#live#7").count().find())
        // The migration asked for the content to be reloaded.
        assertTrue(repository.refreshRequests.replayCache.single() is RefreshRequest)
    }
}
