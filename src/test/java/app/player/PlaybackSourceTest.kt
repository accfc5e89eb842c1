/*
 * Checks resolvePlayback. A provider movie resolves through the Xtream DataSource that Streams
 * binds, giving the bound URL. A finished download resolves to its stored file URI, and a running
 * download fails. The resolved file URI is then loaded into the mpv player with
 * PlayerCommands.loadFile and played to its end.
 */
package app.player

import app.billing.Premium
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.LocalFile
import app.domain.entities.resolvePlayback
import app.epg.AppDatabases
import app.injection.KodeinInjection
import app.player.mpv.MpvPlayerAdapter
import app.player.mpv.PlayerCommands
import app.settings.AppSettings
import domain.download.Done
import domain.download.Download
import domain.download.FileSize
import domain.download.Running
import fr.selleren.libmpv.LibMpv
import fr.selleren.libmpv.MpvPlayer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.PlaybackStateHolder
import player.media.PlaybackState
import kotlin.time.Duration

/** A provider's item plays from its provider's URL, a downloaded file from its URI. */
@RunWith(RobolectricTestRunner::class)
class PlaybackSourceTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * Wraps a download status in a LocalFile for a movie of the PLAYLIST playlist.
     */
    private fun download(status: domain.download.DownloadStatus) =
        LocalFile(3, Download(7, 1, status, domain.download.Movie(7, CategoryKey(Streams.PLAYLIST, CategoryId(7)), "Movie")), null)

    @Test
    fun anItemPlaysFromItsProviderAndADownloadFromItsFile() {
        Streams.bind(Premium.instance, "http://127.0.0.1:1/live.ts")
        // The resolved address is compared only as text against the bound URL.
        assertEquals("http://127.0.0.1:1/live.ts", runBlocking { resolvePlayback(Streams.movie()) }.getOrThrow().toString())

        val file = File.createTempFile("movie", ".wav").apply { writeBytes(Streams.wav(seconds = 2)); deleteOnExit() }
        val uri = "file://${file.absolutePath}"
        // The file's real length goes into FileSize, and resolution gives back the URI stored in
        // Done.
        val source = runBlocking { resolvePlayback(download(Done(3, FileSize(1, file.length()), uri))) }.getOrThrow()
        assertEquals(uri, source.toString())
        // A download still running at half has no file, so resolution fails.
        assertTrue(runBlocking { resolvePlayback(download(Running(3, 0.5f))) }.isFailure)

        // The downloaded file plays through the player the app builds, to its end.
        val state = PlaybackStateHolder()
        val player = MpvPlayerAdapter(state, KodeinInjection.inject<AppSettings>().vod)
        var mpv: MpvPlayer? = null
        // The handler receives the adapter's engine; capturing it lets loadFile address it.
        player.setEventHandler { mpv = it as MpvPlayer }
        assertEquals(LibMpv.Result.Success, PlayerCommands.loadFile(mpv, Duration.ZERO, Duration.ZERO, source.toString()))
        // Loaded (its duration read), not only started: the clock then runs from the load.
        Streams.idleUntil { state.playbackState == PlaybackState.Playing && state.duration.value == kotlin.time.Duration.parse("2s") }
        // Three seconds of clock pass the file's 2-second length.
        Streams.advance(kotlin.time.Duration.parse("3s"))
        assertEquals(PlaybackState.EndOfFile, state.playbackState)
        player.release()
    }
}
