package app.player

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import app.billing.EntitlementStatus
import app.billing.PremiumResolver
import app.billing.ProviderType
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.DataSource
import app.domain.entities.EpgPreferences
import app.domain.entities.ItemKey
import app.domain.entities.Movie
import app.domain.entities.NotSynced
import app.domain.entities.Playable
import app.domain.entities.Playback
import app.domain.entities.RefreshPreferences
import app.domain.entities.Watchable
import app.domain.entities.Xtream
import app.injection.KodeinDI
import com.sun.net.httpserver.HttpServer
import io.ktor.http.Url
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf

/**
 * What the player tests play: a PCM WAV made here and served on 127.0.0.1 (Media3 plays PCM
 * without a codec), and the bindings that other areas bring later (the premium status, the
 * playlists repository and the Xtream stream addresses), added to the started app's container.
 */
object Streams {
    /** A silent 8-bit mono PCM WAV of the given length at 1 kHz (1 kB a second). */
    fun wav(seconds: Int, rate: Int = 1000): ByteArray {
        val data = rate * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(data)
        return ByteArrayOutputStream().apply { write(header.array()); write(ByteArray(data) { 0x80.toByte() }) }.toByteArray()
    }

    /** Serves the bytes at /movie.wav; the Host header of each request is kept in [hosts]. */
    class Server(private val body: ByteArray) : AutoCloseable {
        val hosts = mutableListOf<String?>()
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/movie.wav") { exchange ->
                synchronized(hosts) { hosts.add(exchange.requestHeaders.getFirst("Host")) }
                exchange.responseHeaders.add("Content-Type", "audio/wav")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { runCatching { it.write(body) } }
            }
            start()
        }
        val url = "http://127.0.0.1:${server.address.port}/movie.wav"

        override fun close() = server.stop(0)
    }

    const val PLAYLIST = "p1"

    fun movie(playback: Playback? = null): Movie = Movie(
        CategoryKey(PLAYLIST, CategoryId(7)), CategoryKey(PLAYLIST, CategoryId(1)), null, ItemKey("Movie", "Movie"),
        null, null, null, null, null, null, null, Instant.fromEpochSeconds(0), emptyList(), playback, false, false, null,
    )

    /** Adds the premium status and the resolution of every stream to [url] to the app's container. */
    fun bind(status: EntitlementStatus, url: String) {
        val app = KodeinDI
        val playlist = CatalogSpec(
            PLAYLIST, "Test", Xtream(Url("http://127.0.0.1/"), Instant.DISTANT_FUTURE, TimeZone.UTC, arrayListOf()),
            RefreshPreferences(false, false, false, 0L, null), EpgPreferences(null), NotSynced.INSTANCE, true,
        )
        KodeinDI = DI(allowSilentOverride = true) {
            extend(app, allowOverride = true)
            bind<PremiumResolver>() with instance(object : PremiumResolver {
                override suspend fun loadStatus() = Result.success(status)
            })
            bind<RepositoryHolder>() with instance(object : RepositoryHolder {
                override suspend fun getPlaylists() = listOf(playlist)
                override fun observePlaylists() = flowOf(listOf(playlist))
                override suspend fun fetchPlaylist(playlistId: String) = runCatching { listOf(playlist).first { it.id == playlistId } }
            })
            bind<DataSource>(tag = ProviderType.Xtream) with instance(object : DataSource {
                override suspend fun syncItem(watchable: Watchable) = Result.success(Url(url))
                override fun resolve(playable: Playable) = Result.failure<Url>(UnsupportedOperationException())
            })
        }
    }

    /** Runs the call off the main thread while the main looper runs what it posts. */
    fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        idleUntil { call.isCompleted }
        return runBlocking { call.await() }
    }

    /** Runs the main looper, without moving the clock, until the condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Moves the clock on, running what falls due on the main looper. */
    fun advance(duration: kotlin.time.Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(duration.inWholeMilliseconds))
    }
}

/** The ExoPlayer under the ExoPlayer controller: its events' handler is handed the engine's view of it. */
val PlayerController.exo: ExoPlayer
    get() {
        var exo: ExoPlayer? = null
        setEventHandler { exo = (it as X1.G_2).player as ExoPlayer }
        return exo!!
    }
