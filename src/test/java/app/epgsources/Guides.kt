package app.epgsources

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.billing.DataSource
import app.billing.SuppressSync
import app.domain.entities.EpgSource
import app.epg.EpgRepository
import app.injection.KodeinInjection
import app.sync.Library
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmPlaylist
import io.ktor.http.Url
import io.realm.kotlin.ext.query
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import java.util.zip.GZIPOutputStream
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import xtream.XtreamServer

/** The XMLTV guides the EPG tests write, around the run's own clock, and the Xtream stand-in that serves them. */
object Guides {
    /** The current hour, in epoch seconds. */
    val hour: Long get() = Clock.System.now().epochSeconds / 3600 * 3600

    /** An XMLTV time. */
    fun time(seconds: Long) = Instant.fromEpochSeconds(seconds).toString().replace(Regex("[-:TZ]"), "").take(14) + " +0000"

    fun programme(channel: String, start: Long, stop: Long, title: String) =
        """<programme channel="$channel" start="${time(start)}" stop="${time(stop)}"><title>$title</title><desc>About $title</desc></programme>"""

    /** Where the stand-in's files are written: outside the app's folders. */
    private val folder: File by lazy { kotlin.io.path.createTempDirectory("guides").toFile() }

    /** A gzip-compressed file of [text]. */
    fun gzip(name: String, text: String): File {
        val file = File(folder, name)
        GZIPOutputStream(file.outputStream()).bufferedWriter().use { it.write(text) }
        return file
    }

    /** A file of [text] as it is. */
    fun plain(name: String, text: String): File = File(folder, name).apply { writeText(text) }

    /** An XMLTV guide of [programmes], gzip-compressed. */
    fun guide(name: String, vararg programmes: String): File =
        gzip(name, """<?xml version="1.0" encoding="UTF-8"?><tv>${programmes.joinToString("")}</tv>""")

    /** The Xtream stand-in, with the live channels of [live] (a JSON array) and serving [files] under their names. */
    fun server(live: String = "[]", vararg files: File): XtreamServer = XtreamServer(
        Json.parseToJsonElement(
            """{"username": "demo", "password": "secret", "categories": {"live": [{"id": 10, "name": "News"}]}, "live": $live,
               "files": {${files.joinToString(",") { "\"${it.name}\": \"${it.path}\"" }}}}""",
        ) as JsonObject,
    )

    /** The EPG source src1 of [guide], which [server] serves, stored and its guide read (its refresh not scheduled). */
    fun read(server: XtreamServer, guide: File): EpgSource = runBlocking {
        val sources = KodeinInjection.getKodein().direct.instance<DataSource>()
        val source = EpgSource("src1", "Guide", Url("${server.url}/${guide.name}"), 2.days, null, 1.days, null, Duration.ZERO)
        withContext(SuppressSync()) { sources.refresh(source).getOrThrow() }
        sources.fetchDelay(source).getOrThrow()
        source
    }

    /** The sample library, its channel News 1 (2) under the guide's name News1.fr, its playlist's guide the source src1. */
    fun library() {
        Library.writeSample()
        Library.write {
            copyToRealm(RealmPlaylist().apply { uuid = Library.PLAYLIST; epgSource = "src1" })
            query<RealmChannel>("internal_id == $0", Library.id(2)).find().single().providerData!!.internal_epg_name = "news1fr"
        }
        // The start empties the cache, where the guides are downloaded, once the databases are open.
        runBlocking { KodeinInjection.inject<EpgRepository>().job.join() }
    }

    /** Waits, running the main looper as the app does, until [done], at most [seconds]. */
    fun until(seconds: Int = 60, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(200)
        }
        return false
    }

    /** Ends the refresh work of the test's start, as the process would. */
    fun stopWork() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
        workEnded()
    }

    /** Waits until no work runs: true once none does. */
    fun workEnded(): Boolean = until {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty()
    }
}
