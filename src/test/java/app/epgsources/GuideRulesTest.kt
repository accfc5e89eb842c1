package app.epgsources

import app.billing.DataSource
import app.billing.SuppressSync
import app.domain.entities.EpgSource
import app.epg.AppDatabases
import app.injection.KodeinInjection
import app.sync.Library
import io.ktor.http.Url
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import xtream.XtreamServer

/**
 * The rules a source's guide is read and shown by, through the EPG repository as the app binds it: the
 * guide downloaded from the Xtream stand-in, read into programmes, a channel's programmes read back.
 */
@RunWith(RobolectricTestRunner::class)
class GuideRulesTest {
    private var server: XtreamServer? = null

    @After
    fun close() {
        server?.close()
        AppDatabases.close()
    }

    private val sources get() = KodeinInjection.getKodein().direct.instance<DataSource>()

    /** Saves the source of [guide] (without scheduling its refresh) and downloads and reads its guide. */
    private fun sync(guide: java.io.File, offset: Duration = Duration.ZERO): Result<Long> = runBlocking {
        val server = Guides.server(files = arrayOf(guide)).also { server = it }
        val source = EpgSource("src1", "Guide", Url("${server.url}/${guide.name}"), 2.days, null, 1.days, null, offset)
        withContext(SuppressSync()) { sources.refresh(source).getOrThrow() }
        sources.fetchDelay(source)
    }

    private fun programmes(channel: Long) = runBlocking { sources.loadList(Library.key(channel)).getOrThrow() }

    @Test
    fun theOffsetShiftsTheProgrammesAndTheHistoryCutsTheOldOnes() {
        Guides.library()
        val hour = Guides.hour
        val guide = Guides.guide(
            "guide.xml.gz",
            Guides.programme("News1.fr", hour, hour + 3600, "News"),
            Guides.programme("News1.fr", hour - 3 * 86400, hour - 3 * 86400 + 3600, "Three days ago"),
            Guides.programme("News1.fr", hour - 86400, hour - 86400 + 3600, "Yesterday"),
        )
        assertEquals(3L, sync(guide, offset = 90.minutes).getOrThrow())
        val read = programmes(2)
        // Two days of history: the programme of three days ago is gone; the others are shown 90 minutes later.
        assertEquals(listOf("Yesterday", "News"), read.map { it.title })
        assertEquals(Instant.fromEpochSeconds(hour + 5400), read[1].begin)
        assertEquals(Instant.fromEpochSeconds(hour + 9000), read[1].end)
    }

    @Test
    fun aProgrammeAcrossMidnightIsOneProgrammeInTheWindowsThatHoldItWhole() {
        Guides.library()
        val midnight = (Guides.hour / 86400 + 1) * 86400
        val guide = Guides.guide("guide.xml.gz", Guides.programme("News1.fr", midnight - 1800, midnight + 1800, "Late show"))
        sync(guide).getOrThrow()
        val late = programmes(2).single()
        assertEquals(Instant.fromEpochSeconds(midnight - 1800), late.begin)
        assertEquals(Instant.fromEpochSeconds(midnight + 1800), late.end)
        fun window(from: Long, to: Long) = runBlocking {
            sources.filterByRange(Library.key(2), Instant.fromEpochSeconds(from)..Instant.fromEpochSeconds(to)).getOrThrow()
        }
        assertEquals(listOf("Late show"), window(midnight - 7200, midnight + 7200).map { it.title })
        // A window that ends at midnight, or starts there, leaves out the programme that runs across it.
        assertEquals(emptyList<Any>(), window(midnight - 7200, midnight))
        assertEquals(emptyList<Any>(), window(midnight, midnight + 7200))
    }

    @Test
    fun aMalformedGuideFailsTheSync() {
        Guides.library()
        val hour = Guides.hour
        // Cut in the middle of its second programme.
        val text = """<?xml version="1.0" encoding="UTF-8"?><tv>${Guides.programme("News1.fr", hour, hour + 3600, "News")}<programme channel="News1.fr" start="${Guides.time(hour)}"><tit"""
        val result = sync(Guides.gzip("guide.xml.gz", text))
        assertTrue(result.isFailure)
        // Nor is a file that is not gzip-compressed read.
        assertTrue(sync(Guides.plain("plain.xml", "<tv></tv>")).isFailure)
    }

    @Test
    fun aGuideChannelWithNoLibraryChannelShowsNowhere() {
        Guides.library()
        val hour = Guides.hour
        val guide = Guides.guide(
            "guide.xml.gz",
            Guides.programme("Unknown.fr", hour, hour + 3600, "Elsewhere"),
            Guides.programme("News1.fr", hour, hour + 3600, "News"),
        )
        assertEquals(2L, sync(guide).getOrThrow())
        assertEquals(listOf("News"), programmes(2).map { it.title })
        // News 2 (1) has no guide name: no programme is its.
        assertEquals(emptyList<Any>(), programmes(1))
    }
}
