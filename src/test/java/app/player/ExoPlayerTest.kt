/*
 * Drives a PlayerController through movies served from a local HTTP server, stepping Robolectric's
 * main looper and the player's playback looper by hand until the state holder shows the wanted
 * state. Each test binds the entitlement and the stream address through Streams before fetchMedia,
 * whose result says whether the movie plays in full or clipped. Positions and durations are read
 * from the underlying ExoPlayer through the exo extension. The controller built by player is kept
 * so that release frees it and closes the app databases after each test.
 */
package app.player

import android.os.Looper
import app.billing.NotPremium
import app.billing.Premium
import app.billing.PurchaseDenialReason
import app.domain.entities.Playback
import app.epg.AppDatabases
import app.injection.KodeinInjection
import app.settings.AppSettings
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlaybackStateHolder
import player.media.ClipMode
import player.media.PlaybackState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * A movie through the ExoPlayer engine (play, pause, resume, end), the preview without the
 * entitlement, resuming where it was left, and the error of a stream that fails. Media3 plays the
 * PCM WAV of [Streams] at 4 kHz (the lowest rate Android's AudioTrack takes).
 */
@RunWith(RobolectricTestRunner::class)
class ExoPlayerTest {
    /**
     * Set by player; it stays null when a test builds no controller, and release then skips it.
     */
    private var controller: PlayerController? = null

    @After
    fun release() {
        controller?.release()
        AppDatabases.close()
    }

    /**
     * Records the new controller as a side effect, so only the last controller built in a test is
     * released.
     */
    private fun player(state: PlaybackStateHolder) =
        PlayerController(state, KodeinInjection.inject<AppSettings>().vod).also { controller = it }

    /**
     * ExoPlayer gives milliseconds as a Long; converting them lets the asserts compare Durations.
     */
    private val PlayerController.position: Duration get() = exo.currentPosition.milliseconds()

    /**
     * Parses text such as "600000ms", which gives 10 minutes.
     */
    private fun Long.milliseconds() = Duration.parse("${this}ms")

    /** Moves the clock by steps, with the player's own thread running each, until the condition holds. */
    private fun PlayerController.runUntil(condition: () -> Boolean) {
        // The 60-second deadline is real wall-clock time, separate from the looper clock that step
        // moves; on timeout the message gives the last state and position.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out in ${snapshot.playbackState} at $position" }
            step()
        }
    }

    private fun PlayerController.step() {
        // Each step moves the main looper's clock by 10 ms, runs what the playback looper holds,
        // then gives other threads 2 ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        shadowOf(exo.playbackLooper).idle()
        Thread.sleep(2)
    }

    /**
     * With a watched position, the movie carries a Playback at that position out of a 40-minute
     * total; without one it has no history.
     */
    private fun movie(watched: Duration? = null) =
        Streams.movie(watched?.let { Playback(Instant.fromEpochSeconds(0), it, 40.minutes) })

    @Test
    fun aMoviePlaysPausesResumesAndEnds() = Streams.Server(Streams.wav(seconds = 10 * 60, rate = 4000)).use { server ->
        Streams.bind(Premium.instance, server.url)
        val state = PlaybackStateHolder()
        val player = player(state)
        // Streams.await runs fetchMedia off the main thread while it idles the main looper.
        assertEquals(ClipMode.Full, Streams.await { player.fetchMedia(movie()) }.getOrThrow())
        player.runUntil { state.playbackState == PlaybackState.Playing }

        // Called while playing, prepare leads to Paused; the next call resumes.
        player.prepare()
        player.runUntil { state.playbackState == PlaybackState.Paused }
        // Ten steps let the pause settle before the position is sampled. The 500 steps after it
        // move the clock 5 s, and the position must not change.
        repeat(10) { player.step() }
        val position = player.position
        repeat(500) { player.step() }
        assertEquals(position, player.position)

        player.prepare()
        // Seeking to two seconds before the 10-minute end keeps the run short, and the final
        // position must equal the full length.
        player.seekTo(10.minutes - 2.seconds)
        player.runUntil { state.playbackState == PlaybackState.EndOfFile }
        assertEquals(10.minutes, player.position)
    }

    @Test
    fun withoutTheEntitlementAMovieStopsAtThirtyMinutes() = Streams.Server(Streams.wav(seconds = 40 * 60, rate = 4000)).use { server ->
        Streams.bind(NotPremium(PurchaseDenialReason.NoPurchase), server.url)
        val state = PlaybackStateHolder()
        val player = player(state)
        // With 29:55 watched of a 40-minute file, the clip allows five more seconds before the
        // 30-minute stop.
        assertEquals(ClipMode.Clipped, Streams.await { player.fetchMedia(movie(watched = 29.minutes + 55.seconds)) }.getOrThrow())
        player.runUntil { state.playbackState == PlaybackState.EndOfFile }
        assertEquals(30.minutes, player.position)
        // The clip shows in ExoPlayer's own duration, which is cut from 40 to 30 minutes.
        assertEquals(30.minutes, player.exo.duration.milliseconds())
    }

    @Test
    fun aMovieResumesWhereItWasLeftUnlessLessThanFiveMinutesRemain() = Streams.Server(Streams.wav(seconds = 40 * 60, rate = 4000)).use { server ->
        Streams.bind(Premium.instance, server.url)
        val player = player(PlaybackStateHolder())
        Streams.await { player.fetchMedia(movie(watched = 20.minutes)) }.getOrThrow()
        // 20 of 40 minutes watched leaves 20, so playback resumes at 20 minutes.
        assertEquals(20.minutes, player.position)
        Streams.await { player.fetchMedia(movie(watched = 36.minutes)) }.getOrThrow()
        // 36 of 40 minutes watched leaves 4, fewer than five, so playback starts again from zero.
        assertEquals(Duration.ZERO, player.position)
    }

    @Test
    fun aStreamThatFailsGivesThePlayersError() = Streams.Server("not a stream".repeat(1000).toByteArray()).use { server ->
        val state = PlaybackStateHolder()
        val player = player(state)

        // The server answers only /movie.wav, so this path gets a 404 from the HTTP server.
        Streams.bind(Premium.instance, server.url.replace("movie.wav", "missing.wav"))
        Streams.await { player.fetchMedia(movie()) }.getOrThrow()
        player.runUntil { state.error != null }
        assertEquals("Player error: Invalid response code: 404", state.error?.message)
        assertEquals(PlaybackState.Stopped, state.playbackState)

        Streams.bind(Premium.instance, server.url)
        Streams.await { player.fetchMedia(movie()) }.getOrThrow()
        // The 404 error stays in the state until another replaces it, so the wait looks for a
        // different message. The served body is plain text repeated 1000 times, which no extractor
        // accepts.
        player.runUntil { state.error != null && state.error?.message != "Player error: Invalid response code: 404" }
        assertEquals("Player error: PARSING CONTAINER UNSUPPORTED", state.error?.message)
    }
}
