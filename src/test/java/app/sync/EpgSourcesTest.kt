/*
 * Checks EPG sources and the guide data read from them, through the RemoteDataSource and
 * EpgRepository that the injection graph provides. The first test inserts, lists, observes, edits
 * and deletes source records; an edit is a second insert with an existing id. The second test
 * links playlist p1 to source "src1" and gives every sample channel the guide name "news1fr". It
 * then writes a gzipped guide file and stores it for the source, checking both the programmes a
 * channel gets and the rows left in the guide database. The assertions hold only if the repository
 * pairs the guide's channel "News1.fr" with "news1fr".
 */
package app.sync

import app.billing.RemoteDataSource
import app.domain.entities.EpgSource
import app.domain.entities.copy
import app.epg.AppDatabases
import app.epg.EpgRepository
import app.injection.KodeinInjection
import domain.download.CatalogSource
import fr.selleren.database.tables.RealmEpg
import fr.selleren.database.tables.RealmPlaylist
import io.ktor.http.Url
import io.realm.kotlin.ext.query
import java.io.File
import java.util.zip.GZIPOutputStream
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** EPG sources stored, listed, edited and deleted; a guide read into programmes; a channel's programmes. */
@RunWith(RobolectricTestRunner::class)
class EpgSourcesTest {
    /**
     * Closes the app's databases after every test, so each test ends with them closed whatever it
     * did.
     */
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * Every call builds the same id "src1" for playlist p1, with two days of history and a 6-hour
     * refresh interval. Only the name and offset vary, so inserting it again acts as an edit of
     * one record.
     */
    private fun source(name: String, offset: Duration = Duration.ZERO) =
        EpgSource("src1", name, Url("http://127.0.0.1/guide.xml.gz"), 2.days, null, 6.hours, Library.PLAYLIST, offset)

    @Test
    fun sourcesAreStoredListedEditedAndDeleted() = runBlocking {
        val sources = KodeinInjection.inject<RemoteDataSource>()
        sources.insert(source("Guide"))
        sources.insert(EpgSource("src2", "Other", Url("http://127.0.0.1/other.xml"), 7.days, null, 1.days, null, Duration.ZERO))
        // Both inserted sources come back, and the expected order is both their insertion order
        // and their name order.
        assertEquals(listOf("Guide", "Other"), sources.getAll().map { it.name })

        // Same id "src1" with a new name and offset: the next listing still has two entries, so
        // the insert replaces the record instead of adding one.
        sources.insert(source("Guide").copy(name = "Renamed", offset = 30.minutes))
        val edited = sources.getAll().first { it.id == "src1" }
        assertEquals("Renamed", edited.name)
        // Both durations survive the round trip: the 30 minutes set by the edit, and the 6 hours
        // from the helper that the edit left alone.
        assertEquals(30.minutes, Aa.b_2.box(edited.offset))
        assertEquals(6.hours, Aa.b_2.box(edited.refreshInterval))
        // The first emission of observeAll already shows the edit, and src1 keeps its place ahead
        // of src2.
        assertEquals(listOf("Renamed", "Other"), sources.observeAll().first().map { it.name })

        sources.delete(edited)
        // Deleting the edited record removes only src1.
        assertEquals(listOf("Other"), sources.getAll().map { it.name })
    }

    @Test
    fun aGuideIsReadIntoTheProgrammesOfItsChannels() = runBlocking {
        Library.writeSample()
        Library.write {
            // The playlist row ties p1 to "src1", the id the helper gives the source.
            copyToRealm(RealmPlaylist().apply { uuid = Library.PLAYLIST; epgSource = "src1" })
            // Every sample channel gets the same guide name, so all three channels would match the
            // guide. The test reads only channel 2.
            query<fr.selleren.database.tables.RealmChannel>().find().forEach { it.providerData!!.internal_epg_name = "news1fr" }
        }
        // Rounds now down to a whole hour so that programme starts fall on hour boundaries. For
        // example, 10000 s becomes 10000 / 3600 * 3600 = 7200 s.
        val now = Clock.System.now().epochSeconds / 3600 * 3600
        // Formats seconds as a guide timestamp. For 7200 s, the Instant string
        // 1970-01-01T02:00:00Z loses '-', ':', 'T' and 'Z', giving "19700101020000", and then gets
        // " +0000" added.
        fun time(seconds: Long) = Instant.fromEpochSeconds(seconds).toString().replace(Regex("[-:TZ]"), "").take(14) + " +0000"
        // The start empties the cache once the databases are open: the guide is written after it.
        KodeinInjection.inject<EpgRepository>().job.join()
        // The guide goes in the app's cache directory, compressed with gzip like the ".gz" URL in
        // the source.
        val guide = File(RuntimeEnvironment.getApplication().cacheDir, "guide.xml.gz")
        GZIPOutputStream(guide.outputStream()).bufferedWriter().use {
            // Four programmes: Late news listed before News, one programme four days old, and one
            // on Sport.fr whose stop value is not a time.
            it.write("""<?xml version="1.0" encoding="UTF-8"?><tv>
                <programme channel="News1.fr" start="${time(now + 3600)}" stop="${time(now + 7200)}"><title>Late news</title><desc>Tonight</desc></programme>
                <programme channel="News1.fr" start="${time(now)}" stop="${time(now + 3600)}"><title>News</title><icon src="http://127.0.0.1/n.png"/><rating><icon src="r.png"/></rating></programme>
                <programme channel="News1.fr" start="${time(now - 4 * 86400)}" stop="${time(now - 4 * 86400 + 3600)}"><title>Old</title></programme>
                <programme channel="Sport.fr" start="${time(now)}" stop="bad"><title>Broken</title></programme>
                </tv>""")
        }
        val sources = KodeinInjection.inject<RemoteDataSource>()
        // The source must exist before its guide is stored. Its offset here is 60 minutes.
        sources.insert(source("Guide", offset = 60.minutes))

        // The store reports 3, yet only two rows remain at the end. getOrThrow fails the test if
        // the store returned a failure.
        assertEquals(3L, sources.store(source("Guide", offset = 60.minutes), CatalogSource(guide)).getOrThrow())

        // The programme older than the source's two days of history is dropped; the others are in
        // time order, shifted by the source's offset, each with its own icon.
        val programmes = sources.getEpgs(Library.key(2))
        // The order comes from the start times, not the file: News (now) comes before Late news
        // (now + 3600), although the file lists Late news first.
        assertEquals(listOf("News", "Late news"), programmes.map { it.title })
        // News starts at now in the file. The 60-minute offset moves it to now + 3600 s.
        assertEquals(Instant.fromEpochSeconds(now + 3600), programmes[0].begin)
        // The visual is the programme's own icon, not the icon nested inside its rating.
        assertEquals("http://127.0.0.1/n.png", programmes[0].visual)
        // Only two guide rows remain, so neither the old programme nor the Sport.fr one with
        // stop="bad" is kept.
        assertEquals(2L, KodeinInjection.inject<EpgRepository>().epgRealm.await().query<RealmEpg>().count().find())
    }
}
