/*
 * Runs MpvPlayerAdapter against WAV files from Streams.Server and reads position, duration and end
 * of file from the PlaybackStateHolder as Streams.advance moves the main looper's clock. Each test
 * waits with idleUntil for the loaded state before advancing, so the clock counts from the load.
 * The last test feeds MpvEventHandler events directly, with no server, to watch the buffering
 * state change.
 */
package app.player

import app.billing.NotPremium
import app.billing.Premium
import app.billing.PurchaseDenialReason
import app.epg.AppDatabases
import app.injection.KodeinInjection
import app.player.mpv.MpvEventHandler
import app.player.mpv.MpvPlayerAdapter
import app.settings.AppSettings
import fr.selleren.libmpv.LibMpv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.PlaybackStateHolder
import player.media.ClipMode
import player.media.PlaybackState
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** A movie through the mpv engine and its stand-in player; without premium it stops at 30 minutes. */
@RunWith(RobolectricTestRunner::class)
class MpvPlayerTest {
    @After
    fun closeDatabases() = AppDatabases.close()

    /**
     * The adapter is not stored, so each test calls release itself.
     */
    private fun player(state: PlaybackStateHolder) = MpvPlayerAdapter(state, KodeinInjection.inject<AppSettings>().vod)

    @Test
    fun aMoviePlaysPausesResumesAndEnds() = Streams.Server(Streams.wav(seconds = 3)).use { server ->
        Streams.bind(Premium.instance, server.url)
        val state = PlaybackStateHolder()
        val player = player(state)
        assertEquals(ClipMode.Full, Streams.await { player.fetchMedia(Streams.movie()) }.getOrThrow())
        // Waiting for the 3-second duration as well means the file is loaded, not only started.
        Streams.idleUntil { state.playbackState == PlaybackState.Playing && state.duration.value == 3.seconds }
        Streams.advance(1.seconds)
        // One second of clock gives one second of position: the looper clock alone drives playback
        // here.
        assertEquals(1.seconds, state.position.value)

        // This prepare pauses; the 5 s of clock after it leave the position at 1 s.
        player.prepare()
        Streams.idleUntil { state.playbackState == PlaybackState.Paused }
        Streams.advance(5.seconds)
        assertEquals(1.seconds, state.position.value)

        player.prepare()
        Streams.idleUntil { state.playbackState == PlaybackState.Playing }
        // Resumed at 1 s, two more seconds reach the 3-second end.
        Streams.advance(2.seconds)
        assertEquals(PlaybackState.EndOfFile, state.playbackState)
        assertEquals(3.seconds, state.position.value)
        player.release()
    }

    @Test
    fun withoutPremiumAMovieStopsAtThirtyMinutes() = Streams.Server(Streams.wav(seconds = 40 * 60)).use { server ->
        Streams.bind(NotPremium(PurchaseDenialReason.NoPurchase), server.url)
        val state = PlaybackStateHolder()
        val player = player(state)
        assertEquals(ClipMode.Clipped, Streams.await { player.fetchMedia(Streams.movie()) }.getOrThrow())
        // Here the reported duration is the file's full 40 minutes; the clip shows only where
        // playback stops.
        Streams.idleUntil { state.playbackState == PlaybackState.Playing && state.duration.value == 40.minutes }
        Streams.advance(29.minutes)
        assertEquals(PlaybackState.Playing, state.playbackState)
        // 29 + 2 = 31 minutes of clock have passed, yet the position stops at 30.
        Streams.advance(2.minutes)
        assertEquals(PlaybackState.EndOfFile, state.playbackState)
        assertEquals(30.minutes, state.position.value)
        player.release()
    }

    @Test
    fun aFileBuffersWhileItLoadsAndPlaysOnceLoaded() {
        val state = PlaybackStateHolder()
        val player = player(state)
        val events = MpvEventHandler(player)
        // StartFile alone gives Buffering; only FileLoaded moves the state to Playing.
        events.onEvent(LibMpv.Event.StartFile(1))
        assertEquals(PlaybackState.Buffering, state.playbackState)
        events.onEvent(LibMpv.Event.SimpleEvent.FileLoaded)
        assertEquals(PlaybackState.Playing, state.playbackState)
        player.release()
    }
}
