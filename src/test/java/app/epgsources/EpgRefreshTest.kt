package app.epgsources

import android.content.Context
import androidx.work.WorkManager
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.epg.AppDatabases
import app.injection.KodeinInjection
import app.sync.Library
import app.tasks.TaskScheduler
import app.tasks.WorkItem
import io.ktor.http.Url
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xtream.XtreamServer

/** D14: an EPG source's refresh work (RefreshEpgWorker over WorkManager) downloads its guide into the EPG database. */
@RunWith(RobolectricTestRunner::class)
class EpgRefreshTest {
    private var server: XtreamServer? = null

    @After
    fun close() {
        server?.close()
        Guides.stopWork()
        AppDatabases.close()
    }

    private val sources get() = KodeinInjection.getKodein().direct.instance<DataSource>()

    @Test
    fun aSyncNowRunsTheWorkerThatReadsTheGzipGuide() {
        Guides.library()
        val hour = Guides.hour
        val guide = Guides.guide("guide.xml.gz", Guides.programme("News1.fr", hour, hour + 3600, "News now"))
        val server = Guides.server(files = arrayOf(guide)).also { server = it }
        // The scheduler's first-run setup is done, as at a start after the first.
        val scheduler = KodeinInjection.getKodein().direct.instance<TaskScheduler>()
        val works = RuntimeEnvironment.getApplication().getSharedPreferences("works", Context.MODE_PRIVATE)
        assertTrue(Guides.until { works.getBoolean("initialized", false) })

        // A new source is saved as the add page saves it: its first refresh is planned minutes later.
        val source = runBlocking {
            sources.refresh(EpgSource("src1", "Guide", Url("${server.url}/${guide.name}"), 2.days, null, 1.days, null, Duration.ZERO)).getOrThrow()
        }
        assertEquals(null, source.lastRefreshDate)
        // Sync now: the work runs at once.
        runBlocking { scheduler.scheduleRefresh(WorkItem(true, source), Duration.ZERO) }
        assertTrue("the guide's programme is read", Guides.until { runBlocking { sources.loadList(Library.key(2)).getOrThrow() }.map { it.title } == listOf("News now") })
        assertTrue("and the source stamped with its refresh", Guides.until { runBlocking { sources.loadPage().getOrThrow() }.single().lastRefreshDate != null })
    }
}
